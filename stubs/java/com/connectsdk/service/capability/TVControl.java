// Stand-in for com.connectsdk.service.capability.TVControl (Connect SDK): the commands the app sends;
// the listener argument (the app passes null) is not called back.
package com.connectsdk.service.capability;

public interface TVControl {
    void channelUp(Object listener);

    void channelDown(Object listener);
}
