package app.devices;

import samsung.SamsungConnectDialogFragment;

/**
 * Injects a SamsungConnectDialogFragment from the fragment component; ScreenInjector implements it.
 */
public interface DevicesFragmentInjector {
    void injectSamsungConnectDialogFragment(SamsungConnectDialogFragment fragment);
}
