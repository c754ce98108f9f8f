/*
 * Defers a device state change. When run, it passes the device and its integer code to the
 * service's listener through onStateChanged. The listener field is read only at run time, so the
 * listener in place then gets the call. A null listener makes checkNotNull throw before any
 * delivery.
 */
package app.remote;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCodeTask implements Runnable {
    public final int code;
    public final ClientListenerService service;
    public final Device device;

    public DeviceCodeTask(ClientListenerService clientListenerService, DeviceConnection deviceConnection, int code) {
        this.service = clientListenerService;
        this.device = deviceConnection;
        this.code = code;
    }

    @Override
    public final void run() {
        ClientListenerService clientListenerService = this.service;
        Device device = this.device;
        int code = this.code;
        Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
        ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
        Intrinsics.checkNotNull(deviceEvents);
        deviceEvents.onStateChanged(device, code);
    }
}
