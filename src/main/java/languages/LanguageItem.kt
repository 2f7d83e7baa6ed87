package languages

/**
 * The languages the app can be switched to: code is what is stored under the "language"
 * preference and sent to the server, title the text shown in the language list. The first
 * constant is the default, used for any code that is not listed here.
 */
enum class LanguageItem(val code: String, val title: String) {
    ENGLISH("en", "English"),
    SPANISH("es", "Español"),
    FRENCH("fr", "Français"),
    GERMAN("de", "Deutsch"),
    ITALIAN("it", "Italiano"),
    PORTUGUESE("pt", "Português"),
    RUSSIAN("ru", "Русский"),
    UKRAINIAN("uk", "Українська"),
    TURKISH("tr", "Türkçe"),
    ARABIC("ar", "العربية"),
    CHINESE("zh", "中文");

    companion object {
        /**
         * Any unknown, empty or stale code gives the first constant, e.g. fromCode("xx") is
         * ENGLISH; reordering constants changes that default.
         */
        fun fromCode(code: String): LanguageItem =
            values().firstOrNull { it.code == code } ?: values()[0]
    }
}
