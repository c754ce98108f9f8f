/*
 * Runs one deferred action chosen by the integer kind given at construction, casting target,
 * argument and extra to the types that branch expects. Kind 1 passes a string and a container to a
 * ConfigUpdater, and any kind other than 0 or 1 opens a consent flow on an Activity. The casts
 * happen only in run, so a kind that does not match the stored objects fails with a
 * ClassCastException on the thread running the task, not at construction.
 */
package app.tasks;

import android.app.Activity;

import java.util.regex.Pattern;

import auth.AuthCallback;
import auth.AuthHelper;
import callbacks.ActivityCallback;
import com.google.firebase.remoteconfig.internal.b_2;
import config.ConfigContainer;
import consent.ConsentManager;
import kotlin.jvm.internal.Intrinsics;
import sql.SqlQuery;
import updates.ConfigUpdater;

public final class ActionRunnable implements Runnable {

    public final Object argument;
    public final Object extra;
    /**
     * Selects the branch in run; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                SearchScreen searchScreen = (SearchScreen) target;
                SqlQuery sqlQuery = (SqlQuery) argument;
                QueryInterceptor queryInterceptor = (QueryInterceptor) extra;
                Intrinsics.checkNotNullParameter(searchScreen, "this$0");
                Intrinsics.checkNotNullParameter(sqlQuery, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptor, "$queryInterceptorProgram");
                sqlQuery.getSql();
                throw null;
            case 1:
                ConfigUpdater configUpdater = (ConfigUpdater) target;
                String str = (String) argument;
                b_2 container = (b_2) extra;
                Pattern pattern = ConfigContainer.valuePattern;
                // The string and container are forwarded unchanged, and what the update does with
                // them is left to ConfigUpdater.
                configUpdater.update(str, container);
                return;
            default:
                AuthHelper authHelper = (AuthHelper) target;
                Activity activity = (Activity) argument;
                ActivityCallback activityCallback = (ActivityCallback) extra;
                // Each Kotlin null check throws NullPointerException before any work if that
                // captured value is null.
                Intrinsics.checkNotNullParameter(authHelper, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$mContext");
                Intrinsics.checkNotNullParameter(activityCallback, "$callback");
                ConsentManager consentManager = authHelper.consentManager;
                if (consentManager != null) {
                    // The callback is set before show, so the AuthCallback wrapping both the
                    // helper and the caller's callback is registered when the form appears. With
                    // no consent manager the task ends and the callback is never reached.
                    consentManager.setCallback(new AuthCallback(authHelper, activityCallback));
                    consentManager.show(activity);
                    return;
                }
                return;
        }
    }
}
