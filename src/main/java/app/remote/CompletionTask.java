/*
 * Runs one of two deferred callbacks chosen by action. Action 0 hands a CompletionInfo array to
 * the owning service's device listener. Any other value hands a recorded audio buffer to the
 * recorder's listener and then releases a semaphore. owner, target and payload are untyped slots
 * cast back in run(), so their types must match the action.
 */
package app.remote;

import android.view.inputmethod.CompletionInfo;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AudioRecorder;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;

import java.io.Serializable;
import java.util.concurrent.Semaphore;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionTask implements Runnable {
    public final int action;
    /**
     * The completion array for action 0, otherwise the semaphore to release.
     */
    public final Serializable payload;
    public final Object owner;
    public final Object target;

    public CompletionTask(Object owner, Object target, Serializable payload, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int action = this.action;
        Serializable payload = this.payload;
        Object target = this.target;
        Object owner = this.owner;
        switch (action) {
            case 0:
                ClientListenerService clientListenerService = (ClientListenerService) owner;
                Device device = (Device) target;
                Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
                ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
                // The listener is read when the task runs, not when it is created; if none is set,
                // this check throws.
                Intrinsics.checkNotNull(deviceEvents);
                deviceEvents.onCompletions(device, (CompletionInfo[]) payload);
                return;
            default:
                AudioRecorder audioRecorder = (AudioRecorder) owner;
                byte[] bytes = (byte[]) target;
                Semaphore semaphore = (Semaphore) payload;
                Intrinsics.checkNotNullParameter(audioRecorder, "this$0");
                Intrinsics.checkNotNullParameter(bytes, "$bArr");
                Intrinsics.checkNotNullParameter(semaphore, "$semaphore");
                AudioRecorder.AudioRecorderListener audioRecorderListener = audioRecorder.listener;
                if (audioRecorderListener != null) {
                    audioRecorderListener.onData(bytes);
                }
                // The release comes after onData and happens whether or not a listener exists, so
                // a thread waiting on this semaphore resumes only after the buffer has been
                // offered.
                semaphore.release();
                return;

        }
    }
}
