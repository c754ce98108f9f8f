package app.home;

import settings.SettingsFragment;

/**
 * Injects a SettingsFragment from the fragment component; ScreenInjector implements it.
 */
public interface HomeFragmentInjector {
    /**
     * Fills the fragment's injected fields, and must be called before it uses them.
     */
    void injectSettingsFragment(SettingsFragment fragment);
}
