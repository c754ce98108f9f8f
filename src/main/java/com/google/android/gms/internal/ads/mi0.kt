package com.google.android.gms.internal.ads

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.remote.AndroidTvEndpoint
import theme.DeviceInfo
import theme.DeviceType

/**
 * The app's own small helpers that the minifier gathered under this name (not Google code): run a
 * block on the UI thread, find a dialog fragment by tag, close a dialog, and turn a discovered
 * Android TV endpoint into the DeviceInfo the device lists show.
 */
object mi0 {

    @JvmStatic
    fun i(activity: Activity, block: () -> Unit) {
        // Off the UI thread the block is posted; on the UI thread runOnUiThread runs it at once.
        activity.runOnUiThread { block() }
    }

    /**
     * Null when no fragment with this tag is added.
     */
    @JvmStatic
    fun f(activity: FragmentActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)

    @JvmStatic
    fun j(dialog: Dialog?) {
        // A null dialog is ignored.
        dialog?.dismiss()
    }

    /** The address identifies the TV; its tcp:// uri goes to groupName (the saved androidDeviceUri). */
    @JvmStatic
    fun k(endpoint: AndroidTvEndpoint): DeviceInfo = DeviceInfo(
        endpoint.port,
        endpoint.label,
        endpoint.description,
        endpoint.description,
        DeviceType.ANDROID,
        false,
        endpoint.uri.toString()
    )
}
