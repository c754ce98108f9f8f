/*
 * Runs one app task selected by kind, with a single target cast per branch. Kind 2 does a one-time
 * Firebase Messaging proxy-notification setup check, kind 3 saves a string collection to
 * SharedPreferences, kind 4 runs a CancellableTask, and kind 5 drains a DiscoveryManager2 command
 * list by sending each command through the static RemoteApi. There is no case 1, so kind 1 and
 * every other unlisted value reach the default branch, which shows the loaded app list on a
 * RokuRemoteActivity.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import app.brands.DialogUtils;
import calls.TaskCompletion;
import messaging.PrefsStringSet;
import messaging.ProxyNotificationTask;
import network.ApiResponse;
import app.roku.DiscoveryManager2;
import app.roku.RemoteApi;
import app.roku.RemoteCommand;
import kotlin.jvm.internal.Intrinsics;
import work.CancellableTask;
import work.ExecutorHolder;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class RokuTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RokuTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((SearchScreen) target, "this$0");
                throw null;
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Context context = firebaseMessaging.context;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null; a
                // stored true under proxy_notification_initialized means setup already happened,
                // and the task stops here.
                if ((applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Stays true unless the manifest meta-data explicitly contains the delegation key;
                // a missing package or missing meta-data leaves this default in place.
                boolean delegationEnabled = true;
                try {
                    Context appContext = context.getApplicationContext();
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                        // applicationInfo.metaData to be filled in.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // Only API level 29 and above run the proxy task, synchronously on this thread;
                // below that an already completed task is created and its result is not used.
                if (Build.VERSION.SDK_INT >= 29) {
                    TaskCompletionSource completionSource = new TaskCompletionSource<>();
                    new ProxyNotificationTask(context, delegationEnabled, completionSource).run();
                    return;
                }
                Tasks.forResult(null);
                return;
            case 3:
                // Holding the lock on items keeps other code that synchronizes on the same
                // collection from changing it while it is joined and written.
                synchronized (((PrefsStringSet) target).items) {
                    SharedPreferences.Editor edit = ((PrefsStringSet) target).preferences.edit();
                    String str = ((PrefsStringSet) target).key;
                    StringBuilder sb = new StringBuilder();
                    // A separator follows every item, including the last: items a and b with
                    // separator "," are stored as "a,b,", and an empty collection is stored as "".
                    for (String item : ((PrefsStringSet) target).items) {
                        sb.append(item);
                        sb.append(((PrefsStringSet) target).separator);
                    }
                    // commit writes synchronously, and its boolean result is ignored.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            case 4:
                CancellableTask cancellableTask = (CancellableTask) target;
                ThreadPoolExecutor threadPoolExecutor = ExecutorHolder.executor;
                try {
                    cancellableTask.perform();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                DiscoveryManager2 discoveryManager2 = (DiscoveryManager2) target;
                Intrinsics.checkNotNullParameter(discoveryManager2, "this$0");
                // Sends queued remote commands while the manager is running
                while (discoveryManager2.running) {
                    // The inner loop drains the list from the head until it is empty; the outer
                    // loop then checks running again, so commands added later are picked up for as
                    // long as the flag stays set.
                    while (true) {
                        ArrayList<RemoteCommand> commands = discoveryManager2.commands;
                        if (commands.size() == 0) {
                            break;
                        }
                        try {
                            if (false) {
                                throw (ConnectException) null;
                            }
                            RemoteCommand remoteCommand = commands.get(0);
                            // A null entry at the head is removed and ends the whole task at once,
                            // even while running is still true, so commands queued behind it are
                            // not sent by this run.
                            if (remoteCommand == null) {
                                ArrayList<RemoteCommand> remaining = discoveryManager2.commands;
                                if (remaining.size() != 0) {
                                    remaining.remove(0);
                                    return;
                                }
                                return;
                            }
                            // Each of the four known types maps to one RemoteApi call with the
                            // command's argument; the call is skipped when remoteApi or the
                            // returned call is null, and a command of any other type is just
                            // dropped.
                            RemoteCommand.CommandType commandType = remoteCommand.type;
                            if (commandType == RemoteCommand.CommandType.KEY_PRESS) {
                                RemoteApi remoteApi = DiscoveryManager2.remoteApi;
                                if (remoteApi != null) {
                                    TaskCompletion<ApiResponse> keyPressCall = remoteApi.keyPress(remoteCommand.argument);
                                    if (keyPressCall != null) {
                                        keyPressCall.execute();
                                    }
                                }
                            } else if (commandType == RemoteCommand.CommandType.KEY_UP) {
                                RemoteApi remoteApi = DiscoveryManager2.remoteApi;
                                if (remoteApi != null) {
                                    TaskCompletion<ApiResponse> keyUpCall = remoteApi.keyUp(remoteCommand.argument);
                                    if (keyUpCall != null) {
                                        keyUpCall.execute();
                                    }
                                }
                            } else if (commandType == RemoteCommand.CommandType.KEY_DOWN) {
                                RemoteApi remoteApi = DiscoveryManager2.remoteApi;
                                if (remoteApi != null) {
                                    TaskCompletion<ApiResponse> keyDownCall = remoteApi.keyDown(remoteCommand.argument);
                                    if (keyDownCall != null) {
                                        keyDownCall.execute();
                                    }
                                }
                            } else if (commandType == RemoteCommand.CommandType.LAUNCH_CHANNEL) {
                                RemoteApi remoteApi = DiscoveryManager2.remoteApi;
                                if (remoteApi != null) {
                                    TaskCompletion<ApiResponse> launchCall = remoteApi.launchChannel(remoteCommand.argument);
                                    if (launchCall != null) {
                                        launchCall.execute();
                                    }
                                }
                            }
                            // The head is removed only after its call returns, so the command
                            // stays first in the list while it is being sent.
                            commands.remove(0);
                        } catch (ConnectException e) {
                            ArrayList<RemoteCommand> pendingCommands = discoveryManager2.commands;
                            if (pendingCommands.size() != 0) {
                                pendingCommands.remove(0);
                            }
                            Intent intent = new Intent("ROKU_NETWORK_ERROR");
                            intent.setPackage("com.smart.tvremote.all.tv.control.universal.tet");
                            discoveryManager2.context.sendBroadcast(intent);
                        } catch (Exception ignored) {
                            ArrayList<RemoteCommand> failedCommands = discoveryManager2.commands;
                            if (failedCommands.size() != 0) {
                                failedCommands.remove(0);
                            }
                        }
                    }
                }
                return;
            default:
                RokuRemoteActivity rokuRemoteActivity = (RokuRemoteActivity) target;
                int viewState = RokuRemoteActivity.viewState;
                Intrinsics.checkNotNullParameter(rokuRemoteActivity, "this$0");
                ArrayList list = rokuRemoteActivity.rokuApps;
                // Only a non-empty list is logged; 12 apps, for example, produce the event name
                // Apps_Loaded_Roku_12.
                if (list.size() > 0) {
                    DialogUtils.logAnalyticsEvent(rokuRemoteActivity.getActivity(), "Apps_Loaded_Roku_" + list.size());
                }
                // The loading view hides even when no apps were found.
                rokuRemoteActivity.rokuHelper.loadingView.setVisibility(View.GONE);
                adapters.RokuCardAdapter rokuAppsAdapter = rokuRemoteActivity.rokuAppsAdapter;
                // rokuAppsAdapter is a late-initialized property; reaching this branch before it
                // is set throws UninitializedPropertyAccessException instead of submitting the
                // list.
                if (rokuAppsAdapter != null) {
                    rokuAppsAdapter.submitList(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rokuAppsAdapter");
                    throw null;
                }
        }
    }
}
