/*
 * Stores the dark-mode preference when the settings switch flips, updates the shared
 * DarkModeState, and logs which mode was chosen.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;

import app.brands.DialogUtils;
import app.brands.DarkModeState;
import kotlin.jvm.internal.Intrinsics;

public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public DarkModeSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean lightOn) {
        int i = SettingsActivity.DEFAULT_INDEX;
        SettingsActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The switch means light mode, so checked stores false for key_is_dark_mode and unchecked
        // stores true.
        boolean isOnLight = !lightOn;
        this$0.getPrefHelper().getPrefs().edit().putBoolean("key_is_dark_mode", isOnLight).apply();
        // The shared state and the logged event use the value read back through the preference
        // helper, not the local flag.
        DarkModeState.INSTANCE.setDarkMode(this$0.getPrefHelper().isDarkMode());
        if (this$0.getPrefHelper().isDarkMode()) {
            DialogUtils.logAnalyticsEvent(this$0.getActivity(), "stng_night_mode");
        } else {
            DialogUtils.logAnalyticsEvent(this$0.getActivity(), "stng_day_mode");
        }
    }
}
