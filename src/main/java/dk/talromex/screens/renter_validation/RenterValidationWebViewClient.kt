/*
 * Decides how the renter validation WebView handles navigation and HTTP auth requests.
 * Intent-scheme links open an installed app, then a fallback URL, then the Play Store. On
 * production, their return URL is first pointed back at this app. Plain http and https pages load
 * in place, except one host that opens externally like every other scheme. HTTP auth gets
 * credentials only when both private checks pass, and otherwise goes to the default handling.
 */
package dk.talromex.screens.renter_validation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.ui.platform.UriHandler
import androidx.core.content.ContextCompat

import dk.talromex.backend.configuration.BackendHost
import dk.talromex.utils.functions.createBrandedTalroMexAppSwitchUrl

import java.net.URLEncoder

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class RenterValidationWebViewClient internal constructor(
    private val activity: RenterValidationWebActivity,
    private val uriHandler: UriHandler,
    private val context: Context
) : WebViewClient() {
    /**
     * A null host fails the check because of the == true comparison, and a null realm makes equals
     * return false. A host containing either substring still needs the realm to be exactly
     * "Application".
     */
    private fun isTalroMexHosted(host: String?, realm: String?) =
        (host?.contains("amovens") == true || host?.contains("talromex") == true) && "Application".equals(realm)

    // The basic auth credentials are empty in this build, so this is always false
    private fun shouldHandleAuthRequest() = "".isNotEmpty()

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        // Both checks must hold before credentials are sent. Otherwise the default WebViewClient
        // behaviour handles the request.
        if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
            handler.proceed("", "")
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    /**
     * Returning true means this code handled the URL and the WebView must not load it. Returning
     * false lets the WebView load it itself. The when picks one of three branches by scheme and
     * host, and each sets or returns that flag.
     */
    @Suppress("TooGenericExceptionCaught", "NestedBlockDepth")
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val success = when {
            // Launch intent URLs in the target app, the fallback URL or the Play Store
            uri.scheme == "intent" -> runCatching {
                // On production, point the return URL at the app switch URL
                val newIntentUrl = when (runBlocking { activity.environmentConfig.observeBackendHost().first() }) {
                    is BackendHost.Manual,
                    BackendHost.Staging -> uri.toString()

                    // Encodes the app switch URL with UTF-8 so that it can sit inside a query
                    // value that is already percent-encoded.
                    BackendHost.Production -> {
                        val encodedAppSwitchUrl = URLEncoder.encode(
                            createBrandedTalroMexAppSwitchUrl(activity.environmentConfig).toString(),
                            Charsets.UTF_8.name()
                        )
                        // The encoded text "returnUrl=Chrome" becomes "returnUrl=" followed by the
                        // encoded app switch URL. If that exact substring is absent, the URL
                        // passes through unchanged.
                        uri.toString().replace("returnUrl%3DChrome", "returnUrl%3D$encodedAppSwitchUrl")
                    }
                }

                // A malformed intent URI throws here, and runCatching turns the exception into
                // false.
                val intent = Intent.parseUri(newIntentUrl, Intent.URI_INTENT_SCHEME)
                // Only let web content reach activities that accept browsable links
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and selector makes Android resolve the intent by action,
                // data and categories. A page-supplied explicit target cannot pick the activity.
                intent.component = null
                intent.selector = null
                // Assigning flags replaces any flags parsed from the URI, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Read before launching. It stays null when the page gave no fallback extra.
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                // Create intent to open app in Google Play Store
                val intentWrongAppVersion = Intent(Intent.ACTION_VIEW).apply {
                    // Builds the store details link from the package named in the parsed intent.
                    data = Uri.parse("https://play.google.com/store/apps/details?id=${intent.`package`}")
                    `package` = "com.android.vending"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                when {
                    // Order matters: the target app is tried first, then the fallback URL, then
                    // the store. If none applies, the non-local return exits
                    // shouldOverrideUrlLoading with false.
                    intent.resolveActivity(activity.packageManager) != null -> {
                        activity.startActivity(intent)
                    }
                    fallbackUrl != null -> {
                        uriHandler.openUri(fallbackUrl)
                    }
                    intentWrongAppVersion.resolveActivity(activity.packageManager) != null -> {
                        activity.startActivity(intentWrongAppVersion)
                    }
                    else -> return false
                }
                // Any exception thrown above, such as ActivityNotFoundException, becomes false
                // through getOrDefault.
                true
            }.getOrDefault(false)
            // Open in this WebView
            request.url.scheme in listOf("http", "https") && request.url.host !in listOf(
                "app.bankid.com"
            ) -> {
                // Returns straight from the method so the WebView loads the page itself. Links to
                // the excluded host fall through to the external-app branch instead.
                return false
            }
            // Hand any other URL to an external app
            else -> try {
                // If no app can take this URL, startActivity throws and the catch returns false,
                // so the WebView tries to load it instead.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                ContextCompat.startActivity(context, intent, null)
                true
            } catch (e: Exception) {
                false
            }
        }
        return success
    }
}
