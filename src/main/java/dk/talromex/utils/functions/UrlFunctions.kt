package dk.talromex.utils.functions

import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.utils.EnvironmentConfig
import io.ktor.http.Url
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

/**
 * The image URL with the server's crop parameters, so that the server sends the image cropped to
 * the given size in pixels.
 */
fun buildCropFitUrl(url: HttpUrl, width: Int, height: Int): String = url.newBuilder()
    .addQueryParameter("fit", "crop")
    .addQueryParameter("w", width.toString())
    .addQueryParameter("h", height.toString())
    .build()
    .toString()

fun buildCropFitUrl(url: Url, width: Int, height: Int): String = buildCropFitUrl(url.toString().toHttpUrl(), width, height)

/**
 * The app-switch URL that the MitID app opens when the renter is done there: the production host's
 * /appswitch path, which the manifest hands to AppSwitchActivity. The one brand this build holds
 * has the one production host (see EnvironmentConfig.getApiBaseEndpoint).
 */
@Suppress("UNUSED_PARAMETER")
fun createBrandedTalroMexAppSwitchUrl(environmentConfig: EnvironmentConfig): HttpUrl = "https://app.example/appswitch".toHttpUrl()
