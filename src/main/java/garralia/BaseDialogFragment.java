package garralia;

import android.content.Context;

/**
 * Hilt shell of SettingsScreen: has the fragment component inject it once it is attached.
 */
public abstract class BaseDialogFragment extends hotspot.BaseDialogFragment {
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((GarraliaFragmentInjector) generatedComponent()).injectGarraliaDevicesDialogFragment((SettingsScreen) this);
        }
    }
}
