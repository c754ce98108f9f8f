/*
 * Switches the remote screen to its apps tab. It hides the button panel, shows cvRemote and makes
 * ivApps the current view, then swaps tint and background between the two tab icons, in the
 * reverse of showRemoteControls.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.view.View
import androidx.core.content.ContextCompat
import app.brands.ViewUtils

class ShowAppsAction(private val activity: GarraliaRemoteActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            val ivApps =
                binding.ivApps
            // applyTheme restyles whichever view is current, but it then calls showRemoteControls,
            // which returns to the remote tab.
            currentRemoteView = ivApps

            binding.remoteControlsLayout.visibility = View.GONE

            val ivRemote =
                binding.ivRemote

            ViewUtils.tintImages(
                ContextCompat.getColor(
                    activity,
                    currentTheme.circleDPadOkBG
                ), ivRemote
            )
            ViewUtils.tintImages(
                ContextCompat.getColor(
                    activity,
                    currentTheme.navigationColor
                ), ivApps
            )
            ivRemote.setBackgroundResource(android.R.color.transparent)
            ivApps.setBackgroundResource(currentTheme.otherBtnsBg)
            binding.cvRemote.visibility = View.VISIBLE

        }
    }

}
