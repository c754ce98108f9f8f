// Stand-in for com.connectsdk.service.DeviceService (Connect SDK): only its PairingType is used.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE,
        MIXED
    }
}
