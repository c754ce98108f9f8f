package garralia;

/**
 * Receives dependencies for the Garralia device dialog.
 */
public interface GarraliaFragmentInjector {
    /**
     * Sets the fragment's injected fields. It must run before any of them is read.
     */
    void injectGarraliaDevicesDialogFragment(SettingsScreen fragment);
}
