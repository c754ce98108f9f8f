package prompts

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The microphone dialogs of the Android TV voice button (VoicePermissionHandler). */

/** "Allow": asks for the permission again. */
class AllowClickListener(private val request: () -> Unit) : DialogInterface.OnClickListener {
    /**
     * This only asks again; whether a system prompt appears is decided by Android.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = request()
}

/** "Go to Settings": opens the app's settings page, where the permission can be granted. */
class SettingsClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The package: URI names this app, so its own details page opens rather than the list of
        // all apps.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}

/** The "denied permanently" dialog was closed. */
class DeniedCloseListener : DialogInterface.OnCancelListener {
    /**
     * Cancelling only dismisses the dialog; no permission request follows.
     */
    override fun onCancel(dialog: DialogInterface) = dialog.dismiss()
}

/** The "permission required" dialog was closed. */
class RequestCloseListener : DialogInterface.OnCancelListener {
    /**
     * Cancelling only dismisses the dialog; no permission request follows.
     */
    override fun onCancel(dialog: DialogInterface) = dialog.dismiss()
}
