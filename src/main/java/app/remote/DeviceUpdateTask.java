/*
 * Defers the notice that a device is ready. When run, it passes the stored device to onDeviceReady
 * on the service's listener, looked up at that moment. A missing listener makes checkNotNull throw
 * instead of silently dropping the notice.
 */
package app.remote;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceUpdateTask implements Runnable {
    public final ClientListenerService service;
    public final Device device;

    public DeviceUpdateTask(ClientListenerService clientListenerService, DeviceConnection deviceConnection) {
        this.service = clientListenerService;
        this.device = deviceConnection;
    }

    @Override
    public final void run() {
        ClientListenerService clientListenerService = this.service;
        Device device = this.device;
        Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
        ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
        Intrinsics.checkNotNull(deviceEvents);
        deviceEvents.onDeviceReady(device);
    }
}
