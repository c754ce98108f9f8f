package settings;

import app.home.HomeFragmentInjector;
import hotspot.BaseDialogFragment;

/**
 * A settings fragment of the fragment component: ScreenInjector gives it prefHelper and
 * internetController. Nothing in the app shows it.
 */
public class SettingsFragment extends BaseDialogFragment {
    private boolean injected;

    @Override
    public void inject() {
        // Injects at most once; the component must implement HomeFragmentInjector or the cast
        // throws.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectSettingsFragment(this);
        }
    }
}
