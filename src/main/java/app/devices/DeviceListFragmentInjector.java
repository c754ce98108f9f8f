package app.devices;


/**
 * Injects a SamsungDevicesFragment from the fragment component; ScreenInjector implements it.
 */
public interface DeviceListFragmentInjector {
    /**
     * Fills the fragment's injected fields, and must be called before it uses them.
     */
    void injectSamsungDevicesDialogFragment(SamsungDevicesFragment fragment);
}
