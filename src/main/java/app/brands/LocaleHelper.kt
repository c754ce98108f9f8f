/*
 * Returns a Context whose resources use the saved app language. On the first run it detects the
 * language, saves it and applies it. A null context is returned unchanged.
 */
package app.brands

import android.content.Context
import androidx.core.content.edit
import java.util.Locale

object LocaleHelper {
    fun applySavedLocale(context: Context?): Context? {
        context?.let { ctx ->
            val prefs = ctx.getSharedPreferences("PREF_REMOTE", Context.MODE_PRIVATE)
            var localCode = prefs.getString("localLanguage", "").toString()

            if (localCode.isEmpty()) {
                // Keeps only the part before any hyphen, for example en-US becomes en.
                val systemLang = Locale.getDefault().language.let {
                    if (it.contains("-")) it.substring(0, it.indexOf("-")) else it
                }

                // Falls back to en when LanguageRegistry has no entry for the system language. The
                // result is saved, so later calls skip detection.
                val finalLang = if (LanguageRegistry.getLanguages().any { it.localLanguage == systemLang }) {
                    systemLang
                } else {
                    "en"
                }

                localCode = finalLang
                prefs.edit { putString("localLanguage", localCode) }
            }

            // Callers must use the returned context; only that one carries the new locale. If
            // anything fails, the original context is returned.
            try {
                val locale = Locale(localCode)
                Locale.setDefault(locale)

                val config = ctx.resources.configuration
                config.setLocale(locale)
                config.setLayoutDirection(locale)

                return ctx.createConfigurationContext(config)
            } catch (e: Exception) {
                // fallback in case of any issue with locale or context creation
                return ctx
            }
        }
        return context
    }
}
