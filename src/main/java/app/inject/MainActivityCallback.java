package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Callback that triggers member injection on its activity once its context is available.
 */
public final class MainActivityCallback implements OnContextAvailableListener {
    public final InjectableMainActivity activity;

    public MainActivityCallback(InjectableMainActivity activity) {
        this.activity = activity;
    }

    @Override public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
