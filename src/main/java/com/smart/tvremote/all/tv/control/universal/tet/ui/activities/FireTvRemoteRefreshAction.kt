/*
 * Callback that asks the Fire TV remote screen to refresh.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

class FireTvRemoteRefreshAction(
    private val activity: FireTvRemoteActivity
) : () -> Unit {

    override fun invoke() {
        activity.refresh()
    }
}
