/*
 * Adapts the platform back callback to an ActivityCallback: each back event calls the stored
 * callback's invoke after a null check that throws if none was given.
 */
package app.misc;

import android.window.OnBackInvokedCallback;

import app.function.ActivityCallback;
import app.support.functional.Checks;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final ActivityCallback callback;

    public BackCallbackAdapter(ActivityCallback onBackInvoked) {
        this.callback = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        ActivityCallback onBackInvoked = this.callback;
        Checks.checkParameterNotNull(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
