/*
 * Holds the fixed list of languages the app offers, each with a flag drawable, an English name, a
 * native name and a language code. The list is built once and then reused.
 * LocaleHelper.applySavedLocale reads these codes to decide whether the system language is
 * supported, and passes the saved code to Locale.
 */
package app.brands

import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.LanguageItem

object LanguageRegistry {
    /**
     * Filled on first use by getLanguages; stays empty until then.
     */
    private val languages = ArrayList<LanguageItem>()
    /**
     * Returns the same ArrayList instance on every call, so a caller that adds or removes items
     * changes the list for all later callers, including the language check in LocaleHelper. The
     * list is built only when it is empty, so a caller that cleared it would cause a full rebuild
     * on the next call.
     */
    fun getLanguages(): ArrayList<LanguageItem> {
        if (languages.isEmpty()) {
            // English comes first and is also the code LocaleHelper falls back to when the system
            // language has no entry here. Arguments are flag, English name, native name, then the
            // code that is compared with the system language and passed to Locale.
            languages.add(LanguageItem(R.drawable.flag_english, "English", "English", "en"))
            languages.add(LanguageItem(R.drawable.flag_african, "Afrikaans", "Afrikaans", "af"))
            languages.add(LanguageItem(R.drawable.flag_arabic, "Arabic", "العربية", "ar"))
            languages.add(LanguageItem(R.drawable.flag_bengali, "Bengali", "বাংলা", "bn"))
            // Uses a three-letter code; matching in LocaleHelper is exact string equality, so the
            // system language must report this same code to be picked.
            languages.add(LanguageItem(R.drawable.flag_bhojpuri, "Bhojpuri", "भोजपुरी", "bho"))
            languages.add(LanguageItem(R.drawable.flag_bulagrian, "Bulgarian", "български", "bg"))
            languages.add(LanguageItem(R.drawable.flag_chinese__simplified_, "Chinese", "中国人", "zh"))
            languages.add(LanguageItem(R.drawable.flag_czech, "Czech", "čeština", "cs"))
            languages.add(LanguageItem(R.drawable.flag_danish, "Danish", "Dansk", "da"))
            languages.add(LanguageItem(R.drawable.flag_dutch, "Dutch", "Nederlands", "nl"))
            languages.add(LanguageItem(R.drawable.flag_filipino, "Filipino", "pilipino", "tl"))
            languages.add(LanguageItem(R.drawable.flag_finnish, "Finnish", "Suomalainen", "fi"))
            languages.add(LanguageItem(R.drawable.flag_french, "French", "Français", "fr"))
            languages.add(LanguageItem(R.drawable.flag_german, "German", "Deutsch", "de"))
            languages.add(LanguageItem(R.drawable.flag_greek, "Greek", "Ελληνικά", "el"))
            languages.add(LanguageItem(R.drawable.flag_guarani, "Guarani", "guarani", "gn"))
            languages.add(LanguageItem(R.drawable.flag_hausa, "Hausa", "Hausa", "ha"))
            // Hebrew and Indonesian use the older codes iw and in, which java.util.Locale reports
            // for those languages, so the equality check in LocaleHelper.applySavedLocale can
            // match them.
            languages.add(LanguageItem(R.drawable.flag_hebrew, "Hebrew", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "iw"))
            languages.add(LanguageItem(R.drawable.flag_hindi, "Hindi", "हिन्दी", "hi"))
            languages.add(LanguageItem(R.drawable.flag_hungarian, "Hungarian", "Magyar", "hu"))
            languages.add(LanguageItem(R.drawable.flag_indonesian, "Indonesian", "indónesíska", "in"))
            languages.add(LanguageItem(R.drawable.flag_italian, "Italian", "Italia", "it"))
            languages.add(LanguageItem(R.drawable.flag_japanese, "Japanese", "日本", "ja"))
            languages.add(LanguageItem(R.drawable.flag_korean, "Korean", "한국인", "ko"))
            languages.add(LanguageItem(R.drawable.flag_malay, "Malay", "maláj", "ms"))
            languages.add(LanguageItem(R.drawable.flag_marathi, "Marathi", "मराठी", "mr"))
            // Some native names are written as Unicode escapes instead of literal characters; at
            // runtime the string is the same either way.
            languages.add(LanguageItem(R.drawable.flag_myanmar__burmees_, "Myanmar (Burmese)", "\u1019\u103c\u1014\u103a\u1019\u102c", "my"))
            languages.add(LanguageItem(R.drawable.flag_oromo, "Oromo", "Afaan Oromoo", "om"))
            languages.add(LanguageItem(R.drawable.flag_persian, "Persian", "\u0641\u0627\u0631\u0633\u06cc", "fa"))
            languages.add(LanguageItem(R.drawable.flag_polish, "Polish", "Polski", "pl"))
            languages.add(LanguageItem(R.drawable.flag_portuguese, "Portuguese", "Português", "pt"))
            languages.add(LanguageItem(R.drawable.flag_quenchua, "Quechua", "Runasimi", "qu"))
            languages.add(LanguageItem(R.drawable.flag_romanian, "Romanian", "Română", "ro"))
            languages.add(LanguageItem(R.drawable.flag_russian, "Russian", "Русский", "ru"))
            languages.add(LanguageItem(R.drawable.flag_serbian, "Serbian", "Србија", "sr"))
            languages.add(LanguageItem(R.drawable.flag_spanish, "Spanish", "Español", "es"))
            languages.add(LanguageItem(R.drawable.flag_swahili, "Swahili", "Swahili", "sw"))
            languages.add(LanguageItem(R.drawable.flag_swedish, "Swedish", "svenska", "sv"))
            languages.add(LanguageItem(R.drawable.flag_tamil, "Tamil", "தமிழ்", "ta"))
            languages.add(LanguageItem(R.drawable.flag_telugu, "Telugu", "తెలుగు", "te"))
            languages.add(LanguageItem(R.drawable.flag_thai, "Thai", "ไทย", "th"))
            languages.add(LanguageItem(R.drawable.flag_turkish, "Turkish", "Türk", "tr"))
            languages.add(LanguageItem(R.drawable.flag_ukrainian, "Ukrainian", "українська", "uk"))
            languages.add(LanguageItem(R.drawable.flag_urdu, "Urdu", "اردو", "ur"))
            languages.add(LanguageItem(R.drawable.flag_vietnamese, "Vietnamese", "Tiếng Việt", "vi"))
            languages.add(LanguageItem(R.drawable.flag_zulu, "Yoruba", "yoruba", "yo"))
            // Adding an entry here makes its code eligible both for automatic detection in
            // LocaleHelper and for saving as the chosen language.
            languages.add(LanguageItem(R.drawable.flag_youruba, "Zulu", "Zulu", "zu"))
        }
        return languages
    }
}
