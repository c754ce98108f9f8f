/*
 * Defers an input-state update. When run, it forwards the editor info, a boolean flag and the
 * extracted text, together with the device, to onExtractedText on the service's listener. All five
 * values are captured at construction and handed on unchanged. Unlike the sibling device tasks, it
 * also requires the device to be non-null. The listener is looked up only when the task runs.
 */
package app.remote;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class InputUpdateTask implements Runnable {
    public final EditorInfo editorInfo;
    public final boolean flag;
    public final ExtractedText extractedText;
    public final ClientListenerService service;
    public final Device device;

    public InputUpdateTask(ClientListenerService clientListenerService, DeviceConnection deviceConnection, EditorInfo editorInfo, boolean flag, ExtractedText extractedText) {
        this.service = clientListenerService;
        this.device = deviceConnection;
        this.editorInfo = editorInfo;
        this.flag = flag;
        this.extractedText = extractedText;
    }

    @Override
    public final void run() {
        ClientListenerService clientListenerService = this.service;
        Device device = this.device;
        Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
        // A null device throws here, before the listener is consulted.
        Intrinsics.checkNotNullParameter(device, "$fVar");
        ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
        Intrinsics.checkNotNull(deviceEvents);
        deviceEvents.onExtractedText(device, this.editorInfo, this.flag, this.extractedText);
    }
}
