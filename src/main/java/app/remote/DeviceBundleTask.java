/*
 * Defers delivery of one device message. When run, it passes the device, the integer code and the
 * Bundle to the service's listener through onMessage. The listener is looked up at run time rather
 * than at construction, so whichever one is set then receives the call. If no listener is set,
 * checkNotNull throws and nothing is delivered.
 */
package app.remote;

import android.os.Bundle;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceBundleTask implements Runnable {
    public final int code;
    public final Bundle bundle;
    public final ClientListenerService service;
    public final Device device;

    public DeviceBundleTask(ClientListenerService clientListenerService, DeviceConnection deviceConnection, int code, Bundle bundle) {
        this.service = clientListenerService;
        this.device = deviceConnection;
        this.code = code;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        ClientListenerService clientListenerService = this.service;
        Device device = this.device;
        int code = this.code;
        Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
        ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
        Intrinsics.checkNotNull(deviceEvents);
        deviceEvents.onMessage(device, code, this.bundle);
    }
}
