/*
 * Switches the remote screen back to its button panel through showRemoteControls.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

class ShowRemoteAction(private val activity: GarraliaRemoteActivity) : () -> Unit {
    override fun invoke() {
        activity.showRemoteControls()
    }

}
