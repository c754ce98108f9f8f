/*
 * Tells whether the device runs at least Android 12 or 13, also counting preview builds whose
 * codename sorts at or past the target. On first use it queries SDK extension versions, but only
 * on API 30 or newer, because SdkExtensions exists from API 30.
 */
package zenvador

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

internal object SdkVersion {
    init {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.R)
        if (sdkInt >= 30) ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.S)
        if (sdkInt >= 30) ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        if (sdkInt >= 30) ExtensionVersions.getExtensionVersion(1000000)
    }

    object ExtensionVersions {
        fun getExtensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }

    fun isCodenameAtLeast(expected: String, codename: String): Boolean {
        // Release builds report "REL", so they never pass as previews; the SDK number alone
        // decides for them.
        if (codename == "REL") {
            return false
        }
        val actual = codename.uppercase(Locale.ROOT)
        // Lexicographic on uppercase: codename "TIRAMISU" against "S" gives true, and "S" against
        // "Tiramisu" gives false.
        return actual.compareTo(expected.uppercase(Locale.ROOT)) >= 0
    }

    fun isAtLeastAndroid12(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            true
        } else {
            // This branch is reached only on API 30, where only a preview codename at or after "S"
            // counts.
            Build.VERSION.SDK_INT >= 30 && isCodenameAtLeast("S", Build.VERSION.CODENAME)
        }
    }

    fun isAtLeastAndroid13(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            // This branch is reached only on API 32, where only a preview codename at or after
            // "TIRAMISU" counts.
            Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)
        }
    }
}
