package app.ui

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.remote.AndroidTvEndpoint
import theme.DeviceInfo
import theme.DeviceType

/**
 * The app's own small helpers: run a block on the UI thread, find a dialog fragment by tag, close a
 * dialog, and turn a discovered Android TV endpoint into the DeviceInfo the device lists show.
 */
object UiHelpers {

    @JvmStatic
    fun onUiThread(activity: Activity, block: () -> Unit) {
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it to the main queue.
        activity.runOnUiThread { block() }
    }

    /**
     * Returns null when no fragment with this tag has been added.
     */
    @JvmStatic
    fun findFragment(activity: FragmentActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)

    @JvmStatic
    fun dismiss(dialog: Dialog?) {
        // A null dialog is ignored.
        dialog?.dismiss()
    }

    /** The address identifies the TV; its tcp:// uri goes to groupName (the saved androidDeviceUri). */
    @JvmStatic
    fun deviceInfo(endpoint: AndroidTvEndpoint): DeviceInfo = DeviceInfo(
        endpoint.port,
        endpoint.label,
        endpoint.description,
        endpoint.description,
        DeviceType.ANDROID,
        false,
        endpoint.uri.toString()
    )
}
