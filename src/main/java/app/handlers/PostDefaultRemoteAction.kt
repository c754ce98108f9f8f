/*
 * Passes a new DefaultRemoteRewindAction for the same activity to the activity's runAction.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class PostDefaultRemoteAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {
        activity.runAction(DefaultRemoteRewindAction(activity))
    }
}
