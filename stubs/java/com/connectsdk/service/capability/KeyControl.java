// Stand-in for com.connectsdk.service.capability.KeyControl (Connect SDK): the commands the app sends;
// the listener argument (the app passes null) is not called back.
package com.connectsdk.service.capability;

public interface KeyControl {
    void up(Object listener);

    void down(Object listener);

    void left(Object listener);

    void right(Object listener);
}
