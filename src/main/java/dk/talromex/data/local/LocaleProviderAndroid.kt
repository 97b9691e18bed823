package dk.talromex.data.local

import java.util.Locale

/**
 * Reads the locale the app currently runs in, which Android keeps in step with the language the
 * user has chosen. The names are lowercase, as the backend gets them in its X-Language and
 * X-Region headers, e.g. "da" and "dk".
 */
class LocaleProviderAndroid : LocaleProvider {
    override val localeName: String
        get() = Locale.getDefault().language.lowercase(Locale.ROOT)

    override val regionName: String
        get() = Locale.getDefault().country.lowercase(Locale.ROOT)
}
