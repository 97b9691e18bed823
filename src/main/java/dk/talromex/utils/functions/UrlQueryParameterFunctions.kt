package dk.talromex.utils.functions

import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.data.local.LocaleProvider
import dk.talromex.utils.SessionManager
import io.ktor.http.Url
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Adds the preferred locale and region query parameters of [localeProvider] to a TalroMex hosted
 * url, as [UrlUtils] does on the backend's urls; a value already on the url is kept. Other urls are
 * returned unchanged. The session manager holds no consent string here, so no cmp parameter is
 * added.
 */
@Suppress("UNUSED_PARAMETER")
fun HttpUrl.withTalroMexQueryParameters(localeProvider: LocaleProvider, sessionManager: SessionManager): HttpUrl =
    if (UrlUtils.TALROMEX_DOMAINS_HOST_REGEX.containsMatchIn(host)) {
        newBuilder().apply {
            if (queryParameter(UrlUtils.QUERY_PARAMETER_PREFERRED_LOCALE_NAME) == null) {
                addQueryParameter(UrlUtils.QUERY_PARAMETER_PREFERRED_LOCALE_NAME, localeProvider.localeName)
            }
            if (queryParameter(UrlUtils.QUERY_PARAMETER_PREFERRED_REGION_NAME) == null) {
                addQueryParameter(UrlUtils.QUERY_PARAMETER_PREFERRED_REGION_NAME, localeProvider.regionName)
            }
        }.build()
    } else {
        this
    }

fun Url.withTalroMexQueryParameters(localeProvider: LocaleProvider, sessionManager: SessionManager): HttpUrl =
    toString().toHttpUrl().withTalroMexQueryParameters(localeProvider, sessionManager)
