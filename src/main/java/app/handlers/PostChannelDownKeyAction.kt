/*
 * Returns control to the activity by passing a new ChannelDownKeyAction to its runAction.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class PostChannelDownKeyAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {
        activity.runAction(ChannelDownKeyAction(activity))
    }
}
