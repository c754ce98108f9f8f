// Stand-in for com.connectsdk.service.capability.MediaControl (Connect SDK): the commands the app sends;
// the listener argument (the app passes null) is not called back.
package com.connectsdk.service.capability;

public interface MediaControl {
    void fastForward(Object listener);

    void rewind(Object listener);
}
