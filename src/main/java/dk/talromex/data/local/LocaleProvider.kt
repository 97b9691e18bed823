package dk.talromex.data.local

/**
 * The language and region the user prefers, which TalroMex hosted web pages are told through
 * their preferred locale and preferred region query parameters.
 */
interface LocaleProvider {
    val localeName: String

    val regionName: String
}
