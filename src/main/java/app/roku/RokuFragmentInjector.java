package app.roku;

/**
 * Receives dependencies for the Roku device dialog.
 */
public interface RokuFragmentInjector {
    void injectRemoteFragment(RokuDevicesDialogFragment fragment);
}
