package hotspot;

import settings.SettingsDialogFragment;

/**
 * Injects a SettingsDialogFragment from the fragment component; ScreenInjector implements it.
 */
public interface HotspotListFragmentInjector {
    /**
     * Sets the fragment's injected fields. It must run before any of them is read.
     */
    void injectSettingsDialogFragment(SettingsDialogFragment fragment);
}
