package hotspot;

import firetv.FireTvDevicesDialogFragment;

/**
 * Injects a FireTvDevicesDialogFragment from the fragment component; ScreenInjector implements it.
 */
public interface HotspotFragmentInjector {
    void injectFireTvDevicesDialogFragment(FireTvDevicesDialogFragment fragment);
}
