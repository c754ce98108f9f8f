/*
 * Handles the fast-forward click by passing a new DefaultRemoteFastForwardAction to the activity's
 * runAction.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class DefaultRemoteFastForwardClick(private val activity: DefaultRemoteActivity) : () -> Unit {
    override fun invoke() {
        activity.runAction(DefaultRemoteFastForwardAction(activity))
    }

}
