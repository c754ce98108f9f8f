package app.devices;

import samsung.SamsungDevicesDialogFragment;

/**
 * Injects a SamsungDevicesDialogFragment from the fragment component; ScreenInjector implements it.
 */
public interface DeviceListFragmentInjector {
    void injectSamsungDevicesDialogFragment(SamsungDevicesDialogFragment fragment);
}
