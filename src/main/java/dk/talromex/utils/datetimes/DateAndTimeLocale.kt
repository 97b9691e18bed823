/*
 * Lists the supported date-and-time locales, each serialized under a lowercase name, and maps each
 * to a java.util.Locale built from a language-and-region tag. The companion's default chooses one
 * of these by comparing language codes with the JVM's default locale.
 */
package dk.talromex.utils.datetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
public enum class DateAndTimeLocale {
    @SerialName("danish") DANISH,
    @SerialName("english") ENGLISH,
    @SerialName("estonian") ESTONIAN,
    @SerialName("finnish") FINNISH,
    @SerialName("german_at") GERMAN_AT,
    @SerialName("german_ch") GERMAN_CH,
    @SerialName("spanish") SPANISH,
    @SerialName("swedish") SWEDISH;

    /**
     * Returns the instances held in JavaLocales, so repeated calls reuse the same Locale objects.
     */
    public val javaLocale: Locale
        get() {
            return when (this) {
                DANISH -> JavaLocales.DANISH
                ENGLISH -> JavaLocales.ENGLISH
                ESTONIAN -> JavaLocales.ESTONIAN
                FINNISH -> JavaLocales.FINNISH
                GERMAN_AT -> JavaLocales.GERMAN_AT
                GERMAN_CH -> JavaLocales.GERMAN_CH
                SPANISH -> JavaLocales.SPANISH
                SWEDISH -> JavaLocales.SWEDISH
            }
        }

    public companion object {
        // First locale whose language matches the system language, else English.
        public val default: DateAndTimeLocale
            get() {
                val systemLanguage = Locale.getDefault().language
                // Entries are tried in declaration order, so a German system language yields
                // GERMAN_AT, never GERMAN_CH; a language such as French matches no entry and
                // yields ENGLISH.
                return DateAndTimeLocale.entries.firstOrNull { it.javaLocale.language == systemLanguage } ?: ENGLISH
            }

        public object JavaLocales {
            val DANISH = Locale.forLanguageTag("da-DK")
            val ENGLISH = Locale.forLanguageTag("en-GB")
            val ESTONIAN = Locale.forLanguageTag("et-EE")
            val FINNISH = Locale.forLanguageTag("fi-FI")
            val GERMAN_AT = Locale.forLanguageTag("de-AT")
            val GERMAN_CH = Locale.forLanguageTag("de-CH")
            val SPANISH = Locale.forLanguageTag("es-ES")
            val SWEDISH = Locale.forLanguageTag("sv-SE")
        }
    }
}
