package hotspot;

import firetv.FireTvDialogFragment;

/**
 * Injects the Fire TV device dialog (FireTvDialogFragment) from the fragment component; ScreenInjector implements it.
 */
public interface HotspotFragmentInjector {
    /**
     * Sets the fragment's injected fields. It must run before any of them is read.
     */
    void injectFireTvDevicesDialogFragment(FireTvDialogFragment fragment);
}
