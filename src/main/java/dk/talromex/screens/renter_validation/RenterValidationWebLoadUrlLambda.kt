/*
 * Loads the main URL into a WebView only while the WebView has no page, so calling it again keeps
 * the current page and its navigation.
 */
package dk.talromex.screens.renter_validation

import android.webkit.WebView

import okhttp3.HttpUrl

internal class RenterValidationWebLoadUrlLambda(private val mainUrl: HttpUrl) :
    Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        if (webView.url == null) {
            webView.loadUrl(mainUrl.toString())
        }
    }
}
