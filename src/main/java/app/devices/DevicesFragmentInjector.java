package app.devices;

/**
 * Injects the default remote's device dialog (DevicesDialogFragment; the injector's name for it is
 * SamsungConnectDialogFragment) from the fragment component; ScreenInjector implements it.
 */
public interface DevicesFragmentInjector {
    /**
     * Fills the dialog's injected fields, and must be called before it uses them.
     */
    void injectSamsungConnectDialogFragment(DevicesDialogFragment fragment);
}
