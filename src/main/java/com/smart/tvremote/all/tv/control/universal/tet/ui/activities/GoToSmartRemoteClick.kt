/*
 * A no-argument function object that, when invoked, logs the "Go_To_SmartRemote_Click" event and
 * then opens BrandsActivity from the wrapped IrRemoteActivity.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import app.brands.DialogUtils

class GoToSmartRemoteClick(private val activity: IrRemoteActivity) : () -> Unit {
    override fun invoke() {
        DialogUtils.logAnalyticsEvent(
            activity.activity,
            "Go_To_SmartRemote_Click"
        )
        activity.startActivity(
            Intent(activity.activity, BrandsActivity::class.java)
        )

    }
}
