// Stand-in for Firebase Messaging's proxy-notification set-up (an SDK-internal step that
// RokuTaskRunnable's merged copy runs on API 29+): the app hands no notifications to Play services,
// so it only records that the set-up ran and completes the caller's task.
package messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationTask implements Runnable {
    private final Context context;
    private final TaskCompletionSource<Void> completion;

    public ProxyNotificationTask(Context context, boolean delegationEnabled, TaskCompletionSource<Void> completion) {
        this.context = context;
        this.completion = completion;
    }

    @Override
    public void run() {
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true).apply();
        completion.trySetResult(null);
    }
}
