/*
 * Runs one of several event actions on a stored target chosen by kind: scheduling a sync task,
 * forwarding a connection payload to its listener, hiding a loading view or sending a connection
 * state over a socket.
 */
package app.misc;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.RemoteConnection;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.ConnectionState;

import samsung.socket.SocketClient;

import app.support.functional.Checks;
import app.sync.SyncScheduler;
import app.sync.SyncTask;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public EventRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // There is no case 0, so kind 0 and any kind above 4 take the default branch and cast the
        // target to ConnectionState.
        switch (kind) {
            case 1:
                // always fails: the target must be null, and the null check then throws
                MessageFormatter.rejectNonNull(target);
                Checks.checkParameterNotNull(null, "this$0");
                throw null;
            case 2: {
                SyncScheduler scheduler = (SyncScheduler) target;
                // getClass() serves as a null check, throwing NullPointerException before the post
                // if the scheduler is null.
                scheduler.getClass();
                scheduler.dispatcher.post(new SyncTask(0, scheduler));
                return;
            }
            case 3: {
                RemoteConnection connection = (RemoteConnection) target;
                Checks.checkParameterNotNull(connection, "this$0");
                connection.listener.onUpdate(connection.payload);
                return;
            }
            case 4:
                BrandsActivity activity = (BrandsActivity) target;
                // 8 is View.GONE, so the loading view is hidden and takes no layout space.
                activity.getBinding().loadingView.setVisibility(8);
                return;
            default: {
                ConnectionState event = (ConnectionState) target;
                Checks.checkParameterNotNull(event, "$event");
                SocketClient.INSTANCE.send(event.toString());
            }
        }
    }
}
