/*
 * Runs one of several deferred tasks on a stored target chosen by kind, casting the target to the
 * type each kind needs. Kinds cover running a pending action once, changing or refreshing UI,
 * parsing an input stream, forwarding a connection payload, and driving a pairing session whose
 * handler errors are queued instead of thrown.
 */
package app.misc;

import com.airbnb.lottie.LottieCompositionFactory;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingManager;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.RemoteConnection;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.exception.PoloException;

import java.io.InputStream;

import app.pairing.PairingSession;
import app.roku.DevicesDialogFragment;
import app.support.functional.Checks;
import app.tasks.SearchScreen;
import app.widget.SwitchableView;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final ActivityHost.PendingAction action = (ActivityHost.PendingAction) target;
                // The runnable is cleared after it runs, so running this task again for the same
                // action does nothing.
                if (action.runnable != null) {
                    action.runnable.run();
                    action.runnable = null;
                }
                return;
            case 1:
                ((SwitchableView) target).setEnabledState(false);
                return;
            case 2:
                ((androidx.emoji2.text.g_2.b_2) target).c();
                return;
            case 3: {
                SearchScreen screen = (SearchScreen) target;
                Checks.checkParameterNotNull(screen, "this$0");
                // After the null check this kind always throws NullPointerException, so it never
                // completes normally.
                throw null;
            }
            case 4:
                LottieCompositionFactory.q((InputStream) target);
                return;
            case 5:
                ((com.google.android.material.timepicker.c_2) target).i();
                return;
            case 6: {
                RemoteConnection connection = (RemoteConnection) target;
                Checks.checkParameterNotNull(connection, "this$0");
                // Same target type as EventRunnable kind 3, but this calls onEvent instead of
                // onUpdate.
                connection.listener.onEvent(connection.payload);
                return;
            }
            case 7: {
                AndroidDevicesDialogFragment fragment = (AndroidDevicesDialogFragment) target;
                Checks.checkParameterNotNull(fragment, "this$0");
                int mode = AndroidDevicesDialogFragment.DEFAULT_MODE;
                fragment.updateDeviceList();
                return;
            }
            case 8: {
                PairingSession session = (PairingSession) target;
                try {
                    // the handler may throw PoloException without declaring it
                    if (false) {
                        throw (PoloException) null;
                    }
                    ((PairingManager.Callbacks.SessionHandler) session.handler).handle(session);
                } catch (PoloException exception) {
                    exception.toString();
                    // A PoloException from the handler becomes a queued message carrying only the
                    // exception, so the reader of messageQueue sees the failure; other exceptions
                    // still propagate.
                    session.messageQueue.offer(new PairingSession.QueuedMessage(null, null, exception));
                }
                return;
            }
            // Every kind above 8 lands here and expects a DevicesDialogFragment.
            default: {
                final DevicesDialogFragment fragment = (DevicesDialogFragment) target;
                Checks.checkParameterNotNull(fragment, "this$0");
                int mode = DevicesDialogFragment.DEFAULT_MODE;
                fragment.refreshDeviceList();
            }
        }
    }
}
