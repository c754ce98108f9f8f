/*
 * Handles the volume-down click by passing a new DefaultRemoteVolumeDownAction to the activity's
 * runAction.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class DefaultRemoteVolumeDownClick(private val activity: DefaultRemoteActivity) : () -> Unit {
    override fun invoke() {
        activity.runAction(DefaultRemoteVolumeDownAction(activity))
    }

}
