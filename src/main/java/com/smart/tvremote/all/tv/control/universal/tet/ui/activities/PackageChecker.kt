package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether another app is installed: Settings hides the promo card of an installed app, the
 * splash checks for the system WebView.
 */
object PackageChecker {
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        // Flags 0: only whether the package is present matters.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
