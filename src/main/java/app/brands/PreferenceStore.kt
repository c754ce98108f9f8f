/*
 * Typed accessors over the private "PREF_REMOTE" preferences file. Reads fall back to fixed
 * defaults when a key is absent, and only mainInterCounter writes, through saveInt.
 */
package app.brands

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("PREF_REMOTE", Context.MODE_PRIVATE)

    val isAppPurchased: Boolean
        get() = prefs.getBoolean("AppPurhcased", false)
    val selectedTheme: String
        get() = prefs.getString("Selected_theme", "Default Theme").toString()
    fun isDarkMode(): Boolean =
        prefs.getBoolean("key_is_dark_mode", false)
    val isListView: Boolean
        get() = prefs.getBoolean("is_list", true)

    var mainInterCounter: Int
        get() = prefs.getInt("MAIN_INTER_COUNTER", 0)
        set(value) = saveInt(value, "MAIN_INTER_COUNTER")

    fun saveInt( number: Int,key: String) {
        // apply commits to memory at once, writes to disk asynchronously and reports no success
        // result.
        prefs.edit().putInt(key, number).apply()
    }
}
