/*
 * Handles WebView page events: it reports load success or failure to the activity's view model,
 * answers some auth challenges and filters navigations. A finished page counts as success unless
 * its URL is about:blank. A load error counts as failure only when the failing request is the
 * screen's initial URL. Navigation reports each URL and lets the WebView load only those that
 * start with http.
 */
package dk.talromex.screens.webview

import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import dk.talromex.utils.functions.checkUrlIsPDF

import com.google.accompanist.web.AccompanistWebViewClient

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SimpleTalroMexWebViewActivityScreenViewWebViewClientClosure2x1x1(
  private val activity: SimpleTalroMexWebViewActivity,
  private val contents: SimpleTalroMexWebViewScreenContents
) : AccompanistWebViewClient() {
  override fun onPageFinished(view: WebView, url: String?) {
    super.onPageFinished(view, url)
    // A null URL reports neither success nor failure.
    url?.let {
      if (checkUrlIsPDF(url)) {
        // Hides the toolbar of the embedded PDF viewer
        view.evaluateJavascript("""
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """, null)
      }

      if (url != "about:blank") {
        activity.viewModel.onPageLoadFinished()
      } else {
        activity.viewModel.onPageLoadFailed()
      }
    }
  }

  override fun onReceivedError(
    view: WebView,
    request: WebResourceRequest?,
    error: WebResourceError?
  ) {
    super.onReceivedError(view, request, error)

    val requestedUrl = contents.initialUrl.toString()
    // The request URL is parsed through OkHttp so it matches the HttpUrl string form of
    // initialUrl; a missing or unparsable URL becomes null and never matches.
    val loadedUrl = request?.url
      ?.toString()
      ?.toHttpUrlOrNull()
      ?.toString()

    // Errors for any other request, such as subresources, do not mark the page as failed.
    if (requestedUrl == loadedUrl) {
      activity.viewModel.onPageLoadFailed()
    }
  }

  override fun onReceivedHttpAuthRequest(
    view: WebView,
    handler: HttpAuthHandler,
    host: String,
    realm: String
  ) {
    // Both activity checks must pass before the challenge is answered here; otherwise the base
    // client handles it.
    if (
      activity.shouldHandleAuthRequest() &&
      activity.isTalroMexHosted(host, realm)
    ) {
      handler.proceed("", "")
    } else {
      super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    val uri = request?.url
    val url = uri?.toString()

    if (uri != null) {
      // A talromex link with the exact query close=true finishes the activity, but the URL is still
      // reported and the load is still blocked.
      if (uri.scheme == "talromex" && uri.query == "close=true") {
        activity.finish()
      }
    }

    // Every non-null URL is reported before the load decision, including URLs that are then
    // blocked.
    url?.let { activity.viewModel.onUrlLoading(it) }

    // Only http(s) URLs are loaded by the web view itself
    return if (url != null && url.startsWith("http")) super.shouldOverrideUrlLoading(view, request) else true
  }
}
