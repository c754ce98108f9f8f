/*
 * Passes a new RightKeyAction for the same activity to the activity's runAction.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class PostRightKeyAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {
        activity.runAction(RightKeyAction(activity))
    }
}
