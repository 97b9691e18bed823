package dk.talromex.backend.utils.network

import android.net.Uri
import dk.talromex.backend.BackendClientConfiguration
import io.ktor.http.Url
import io.ktor.http.URLBuilder

/** Utility functions to handle [Url] formatting and parsing. */
object UrlUtils {
    /** The authentication realm used by TalroMex. */
    private const val TALROMEX_REALM = "Application"

    /** The URL path separator. */
    const val URL_PATH_SEPARATOR: Char = '/'

    /**
     * The domains that are considered to be TalroMex hosted.
     */
    private val TALROMEX_DOMAINS =
        listOf(
            "amovens.com",
            "talromex.at",
            "talromex.ch",
            "talromex.dk",
            "talromex.ee",
            "talromex.fi",
            "talromex.se",
        )

    /** The [Regex] for [TALROMEX_DOMAINS]. */
    internal val TALROMEX_DOMAINS_HOST_REGEX =
        Regex(
            pattern = "(^|\\.)(${TALROMEX_DOMAINS.joinToString("|") { it.replace(".", "\\.") }})$",
        )

    /**
     * The local development TalroMex domains.
     */
    private val TALROMEX_DOMAINS_LOCAL_DEVELOPMENT =
        listOf(
            "amovens-dev.com.localhost",
            "talromex-dev.at.localhost",
            "talromex-dev.ch.localhost",
            "talromex-dev.dk.localhost",
            "talromex-dev.ee.localhost",
            "talromex-dev.fi.localhost",
            "talromex-dev.se.localhost",
        )

    /** The [Regex] for [TALROMEX_DOMAINS_LOCAL_DEVELOPMENT]. */
    private val TALROMEX_DOMAINS_LOCAL_DEVELOPMENT_HOST_REGEX =
        Regex(
            pattern = "(^|\\.)(${TALROMEX_DOMAINS_LOCAL_DEVELOPMENT.joinToString("|") { it.replace(".", "\\.") }})$",
        )

    /**
     * Prefix that opens a pdf url in the Google Docs viewer.
     * Note that the doc has to be accessible to the url host.
     */
    private const val GOOGLE_DOCS_PDF_VIEWER_URL_PREFIX = "https://docs.google.com/viewer?embedded=true&url="

    /** Name of the API token query parameter. */
    private const val QUERY_PARAMETER_API_TOKEN_NAME = "api_token"

    /** Name of the query parameter for preferred locale. */
    internal const val QUERY_PARAMETER_PREFERRED_LOCALE_NAME = "preferred_locale"

    /** Name of the query parameter for preferred region. */
    internal const val QUERY_PARAMETER_PREFERRED_REGION_NAME = "preferred_region"

    /** Name of the query parameter for cmpImport. */
    private const val QUERY_PARAMETER_CMPIMPORT = "cmpimport"

    /** Pdf extension specifier. */
    private const val PDF_EXTENSION = ".pdf"

    /** Get the url used for viewing pdfs out of GoogleDocs. */
    fun getGoogleDocsPDFViewerUrl(url: Url): Url = Url(getGoogleDocsPDFViewerUrl(url.toString()))

    /** Get the url used for viewing pdfs out of GoogleDocs. */
    fun getGoogleDocsPDFViewerUrl(url: String): String = GOOGLE_DOCS_PDF_VIEWER_URL_PREFIX + url

    /** Converts [url] to an Android [Uri]. */
    fun toUri(url: Url): Uri = Uri.parse(url.toString())

    /** Checks whether the url ends with .pdf. */
    fun checkUrlIsPDF(url: Url): Boolean = checkUrlIsPDF(url.toString())

    /** Checks whether the url ends with .pdf. */
    fun checkUrlIsPDF(url: String): Boolean = url.lowercase().endsWith(PDF_EXTENSION)

    /** Checks whether [host] is a TalroMex domain or the host of the configured backend. */
    suspend fun isTalroMexHosted(
        backendClientConfiguration: BackendClientConfiguration,
        host: String,
    ): Boolean =
        when {
            TALROMEX_DOMAINS_HOST_REGEX.containsMatchIn(host) -> true
            TALROMEX_DOMAINS_LOCAL_DEVELOPMENT_HOST_REGEX.containsMatchIn(host) -> true
            // Compared exactly against the configured backend host, which covers hosts outside the
            // known domains.
            host == backendClientConfiguration.baseUrl.host -> true
            else -> false
        }

    /** Checks if [realm] is set to TalroMex. */
    fun isTalroMexRealm(realm: String): Boolean = realm == TALROMEX_REALM

    /**
     * Builds an identifier from the host, the path and the query parameters, excluding the API token.
     */
    fun Url.toIdentifier(): String =
        buildString {
            // Identical URLs that differ only in the API token give the same identifier.
            append(host)
            append("/")
            append(pathSegments.joinToString(separator = "/"))
            // Without query parameters no "?" is added, so "talromex.dk/a/b" stays that short.
            if (!parameters.isEmpty()) {
                append("?")
                append(
                    parameters.entries()
                        .filter { it.key != QUERY_PARAMETER_API_TOKEN_NAME }
                        // Formats each parameter as `key=value`, with multiple values separated by commas
                        .joinToString(separator = "&") { "${it.key}=${it.value.joinToString(",")}" },
                )
            }
        }

    /**
     * Adds the preferred locale, the preferred region and the cmp import query parameters to TalroMex hosted urls.
     * Local development hosts are replaced by the host of the configured backend.
     */
    suspend fun Url.withTalroMexQueryParameters(backendClientConfiguration: BackendClientConfiguration, cmpInfo: String?, localeName: String, regionName: String): Url {
        // URLs outside TalroMex hosts are returned unchanged so locale and cmp data are never sent
        // to third parties.
        return when {
            isTalroMexHosted(backendClientConfiguration, host) -> {
                URLBuilder(this).apply {
                    // The host is checked before reassignment, so a replaced local host is matched
                    // against the original value.
                    if (TALROMEX_DOMAINS_LOCAL_DEVELOPMENT_HOST_REGEX.containsMatchIn(host)) {
                        host = backendClientConfiguration.baseUrl.host
                    }
                    // Locale and region already present on the URL take precedence over the given
                    // values.
                    if (!parameters.contains(QUERY_PARAMETER_PREFERRED_LOCALE_NAME)) {
                        parameters.append(QUERY_PARAMETER_PREFERRED_LOCALE_NAME, localeName)
                    }
                    if (!parameters.contains(QUERY_PARAMETER_PREFERRED_REGION_NAME)) {
                        parameters.append(QUERY_PARAMETER_PREFERRED_REGION_NAME, regionName)
                    }
                    // The cmp parameter is appended even if already present, which can give
                    // duplicate values.
                    cmpInfo?.let { parameters.append(QUERY_PARAMETER_CMPIMPORT, it) }
                }.build()
            }

            else -> this
        }
    }


    /**
     * Trims all leading slashes ('/') from this string.
     *
     * @return A new string with all leading slashes removed, or the original string if it does not contain them.
     */
    fun String.dropLeadingPathSeparators(): String {
        // "//a/b" gives "a/b"; a string of only slashes or an empty string gives "".
        for (i in indices) {
            if (this[i] != URL_PATH_SEPARATOR) return substring(i)
        }
        return ""
    }

    /**
     * Trims all trailing slashes ('/') from this string.
     *
     * @return A new string with all trailing slashes removed, or the original string if it does not contain them.
     */
    fun String.dropTrailingUrlPathSeparators(): String {
        // "a/b//" gives "a/b"; a string of only slashes or an empty string gives "".
        for (i in indices.reversed()) {
            if (this[i] != URL_PATH_SEPARATOR) return substring(0, i + 1)
        }
        return ""
    }
}
