// Stand-in for com.connectsdk.service.capability.PowerControl (Connect SDK): the commands the app sends;
// the listener argument (the app passes null) is not called back.
package com.connectsdk.service.capability;

public interface PowerControl {
    void powerOff(Object listener);
}
