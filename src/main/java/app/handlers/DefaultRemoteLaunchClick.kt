/*
 * On invocation hands a new VolumeUpAction for the activity to its runAction.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class DefaultRemoteLaunchClick(private val activity: DefaultRemoteActivity) : () -> Unit {
    override fun invoke() {
        activity.runAction(VolumeUpAction(activity))
    }
}
