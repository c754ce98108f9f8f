/*
 * Defers a pairing-state change. When run, it passes the device and the boolean flag to
 * onPairingChanged on the service's listener. The listener is read at run time, so a listener
 * replaced after construction still receives the call. With none set, checkNotNull throws.
 */
package app.remote;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceFlagTask implements Runnable {
    public final boolean flag;
    public final ClientListenerService service;
    public final Device device;

    public DeviceFlagTask(ClientListenerService clientListenerService, DeviceConnection deviceConnection, boolean flag) {
        this.service = clientListenerService;
        this.device = deviceConnection;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ClientListenerService clientListenerService = this.service;
        Device device = this.device;
        boolean flag = this.flag;
        Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
        ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
        Intrinsics.checkNotNull(deviceEvents);
        deviceEvents.onPairingChanged(device, flag);
    }
}
