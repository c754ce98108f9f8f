/*
 * Empty callback that SamsungRemoteSelectAction stores as the screen's select action.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

object SamsungRemoteNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
