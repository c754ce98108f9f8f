/*
 * Declares the call that injects dependencies into an AndroidDevicesDialogFragment.
 */
package app.remote;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;

public interface ActivityInjector {
    void injectActivity(final AndroidDevicesDialogFragment fragment);
}
