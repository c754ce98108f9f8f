/*
 * Replaces the screen's selectAction with the empty SamsungRemoteNoOpAction, which drops whatever
 * callback was stored there before.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

class SamsungRemoteSelectAction(
    private val activity: SamsungRemoteActivity
) : () -> Unit {

    override fun invoke() {
        val callback: () -> Unit = SamsungRemoteNoOpAction
        activity.selectAction = callback
    }
}
