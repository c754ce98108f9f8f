/*
 * Defers an error report. When run, it passes the device and the captured exception to onError on
 * the service's listener. The exception is only handed on, never rethrown here. The listener is
 * read when the task runs, and checkNotNull throws if none is attached.
 */
package app.remote;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReportTask implements Runnable {
    public final Exception error;
    public final ClientListenerService service;
    public final Device device;

    public ErrorReportTask(ClientListenerService clientListenerService, DeviceConnection deviceConnection, Exception error) {
        this.service = clientListenerService;
        this.device = deviceConnection;
        this.error = error;
    }

    @Override
    public final void run() {
        ClientListenerService clientListenerService = this.service;
        Device device = this.device;
        Exception error = this.error;
        Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
        ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
        Intrinsics.checkNotNull(deviceEvents);
        deviceEvents.onError(device, error);
    }
}
