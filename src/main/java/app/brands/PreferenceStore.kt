package app.brands

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context) {
    /**
     * Keys below are read as written, so renaming one loses stored values.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("PREF_REMOTE", Context.MODE_PRIVATE)

    val isAppPurchased: Boolean
        get() = prefs.getBoolean("AppPurhcased", false)
    val selectedTheme: String
        get() = prefs.getString("Selected_theme", "Default Theme").toString()
    val isDarkMode: Boolean
        get() = prefs.getBoolean("key_is_dark_mode", false)
    val isListView: Boolean
        get() = prefs.getBoolean("is_list", true)

    fun saveInt( number: Int,key: String) {
        prefs.edit().putInt(key, number).apply()
    }
}
