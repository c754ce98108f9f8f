package settings;

import hotspot.BaseDialogFragment;
import hotspot.HotspotListFragmentInjector;

/**
 * A settings dialog of the fragment component: ScreenInjector gives it prefHelper and
 * internetController. Nothing in the app shows it.
 */
public class SettingsDialogFragment extends BaseDialogFragment {
    private boolean injected;

    @Override
    public void inject() {
        // The flag keeps a second inject call from injecting again.
        if (!injected) {
            injected = true;
            ((HotspotListFragmentInjector) generatedComponent()).injectSettingsDialogFragment(this);
        }
    }
}
