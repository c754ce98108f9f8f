package theme

/**
 * One app language: its flag, English name, native name (shown as the subtitle) and the language
 * code LocaleHelper applies.
 */
data class LanguageItem(val flagResId: Int, val name: String, val subtitle: String, val localLanguage: String)
