// Stand-in for com.connectsdk.service.capability.VolumeControl (Connect SDK): the commands the app sends;
// the listener argument (the app passes null) is not called back.
package com.connectsdk.service.capability;

public interface VolumeControl {
    void volumeUp(Object listener);

    void volumeDown(Object listener);
}
