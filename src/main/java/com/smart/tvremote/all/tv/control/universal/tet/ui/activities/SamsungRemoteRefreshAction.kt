/*
 * Callback that asks the Samsung remote screen to refresh itself.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

class SamsungRemoteRefreshAction(
    private val activity: SamsungRemoteActivity
) : () -> Unit {

    override fun invoke() {
        activity.refresh()
    }
}
