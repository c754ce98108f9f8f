/*
 * Retry callback that simply calls refresh on the Samsung remote screen.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

class SamsungRemoteRetryAction(
    private val activity: SamsungRemoteActivity
) : () -> Unit {

    override fun invoke() {
        activity.refresh()
    }
}
