/*
 * Handles a channel-up press by passing a new ChannelUpAction for the same activity to the
 * activity's runAction.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class ChannelUpSetup(
    private val activity: DefaultRemoteActivity
) : () -> Unit {

    override fun invoke() {
        activity.runAction(ChannelUpAction(activity))
    }
}
