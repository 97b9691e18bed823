package dk.talromex.utils.functions

import dk.talromex.backend.utils.network.UrlUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The URL checks of [UrlUtils] in the forms the web view screens call them: on a String or an
 * okhttp HttpUrl.
 */
fun checkUrlIsPDF(url: String): Boolean = UrlUtils.checkUrlIsPDF(url)

@JvmName("checkStringUrlIsPDF")
fun String.checkUrlIsPDF(): Boolean = UrlUtils.checkUrlIsPDF(this)

fun HttpUrl.checkUrlIsPDF(): Boolean = UrlUtils.checkUrlIsPDF(toString())

fun String.getGoogleDocsPDFViewerUrl(): String = UrlUtils.getGoogleDocsPDFViewerUrl(this)

fun HttpUrl.getGoogleDocsPDFViewerUrl(): HttpUrl = UrlUtils.getGoogleDocsPDFViewerUrl(toString()).toHttpUrl()
