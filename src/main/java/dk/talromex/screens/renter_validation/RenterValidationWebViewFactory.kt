/*
 * Builds the full-size WebView for the renter validation screen. It enables JavaScript and DOM and
 * database storage, then attaches RenterValidationWebViewClient, a plain WebChromeClient and the
 * activity's JavaScript bridge. Finally it stores the view on the activity so the activity can
 * reach it later.
 */
package dk.talromex.screens.renter_validation

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.ui.platform.UriHandler

internal class RenterValidationWebViewFactory(
    private val activity: RenterValidationWebActivity,
    private val uriHandler: UriHandler,
) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                databaseEnabled = true
                domStorageEnabled = true
                // Must be on for the page to call the object registered by addJavascriptInterface.
                javaScriptEnabled = true
            }
            webViewClient = RenterValidationWebViewClient(
                activity = activity,
                uriHandler = uriHandler,
                context = context,
            )
            webChromeClient = WebChromeClient()
            // Page scripts reach this object as the global name "android". It uses the activity's
            // objectMapper for JSON.
            addJavascriptInterface(activity.RenterValidationWebJavascriptInterface(activity.objectMapper), "android")
            // Set last, after configuration, so the activity never holds a half-built WebView.
            activity.webView = this
        }
    }
}
