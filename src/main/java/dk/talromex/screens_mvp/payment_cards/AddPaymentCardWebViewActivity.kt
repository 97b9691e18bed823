/*
 * Hosts the web page where a user registers a new payment card, and closes with RESULT_OK once
 * that page navigates to the close URL. The presenter loads the registration data, and
 * showContents loads its URL into the main WebView. A WebViewClient watches requests: it ends the
 * screen on the close URL, sends `intent:` URLs to other apps, and reports each finished page so
 * the presenter can leave its loading state. A WebChromeClient places popup windows and
 * full-screen custom views in browserChildContainer, above the main page.
 */
package dk.talromex.screens_mvp.payment_cards

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import java.net.URISyntaxException

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.databinding.ActivityAddPaymentCardWebviewInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n

class AddPaymentCardWebViewActivity :
    Hilt_AddPaymentCardWebViewActivity<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents, ActivityAddPaymentCardWebviewInnerContentsBinding, AddPaymentCardWebViewPresenter, AddPaymentCardWebViewScreenView>(),
    AddPaymentCardWebViewScreenView {

    override val argsClass: Class<AddPaymentCardWebViewScreenArgs> = AddPaymentCardWebViewScreenArgs::class.java
    /**
     * Jackson TypeReference that keeps the full generic type
     * ScreenState<AddPaymentCardWebViewScreenContents>, which a plain Class cannot express because
     * of type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<AddPaymentCardWebViewScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    /**
     * The presenter stays in Updating from the fetch until the first page finishes, so this
     * spinner hides the blank WebView until it has something to show.
     */
    override val screenLoadingStateType =
        ScreenLoadingStateType(
            interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
            updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT,
        )
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityAddPaymentCardWebviewInnerContentsBinding =
        ActivityAddPaymentCardWebviewInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: AddPaymentCardWebViewScreenContents) {
        super.showContents(contents)
        val binding = innerContentsBinding
        with(binding) {
            // Narrows the registration data to its web-view form, the only form this screen
            // handles.
            val registerNewCardWithWebView = when (val data = contents.registerNewCard) {
                is RegisterNewCardWithWebView -> data
            }
            // The URL already carries the query parameters the presenter appended.
            webView.loadUrl(registerNewCardWithWebView.webView.url.toString())
        }
    }

    private fun finishWithResult(resultCode: Int) {
        // The result is set before finish() so the calling screen receives it.
        setResult(resultCode)
        finish()
    }

    /**
     * Full-screen view from onShowCustomView, kept so onHideCustomView removes that same view;
     * null while none is shown.
     */
    private var customView: View? = null

    private val webChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?,
            ): Boolean {
                // Returning false tells the WebView that no window was created.
                if (resultMsg == null) return false

                return with(view) {
                    if (this == null) return false

                    // The popup gets the same settings and clients as the main page, so close-URL
                    // and intent handling also apply inside it. Popups it opens in turn are added
                    // to the same container.
                    val newWebView = WebView(context).apply {
                        setupWebViewClient(this)
                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                        )
                    }

                    innerContentsBinding.browserChildContainer.addView(newWebView)

                    // Putting the new WebView in the transport and sending the message is how
                    // WebView completes window creation. The page's popup request then loads into
                    // it.
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    innerContentsBinding.browserChildContainer.visibility = View.VISIBLE

                    return true
                }
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                if (window == null) return
                innerContentsBinding.browserChildContainer.removeView(window)
                window.destroy()
                if (innerContentsBinding.browserChildContainer.childCount == 0) {
                    innerContentsBinding.browserChildContainer.visibility = View.GONE
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // Only a view recorded by onShowCustomView is removed; the callback does nothing
                // if none is recorded.
                val webView = customView ?: return
                innerContentsBinding.browserChildContainer.removeView(webView)
                innerContentsBinding.browserChildContainer.visibility = View.GONE
                customView = null
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                customView = view
                innerContentsBinding.browserChildContainer.addView(view)
                innerContentsBinding.browserChildContainer.visibility = View.VISIBLE
            }
        }

    private val webViewClient: WebViewClient
        get() = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                // HTTP auth credentials; empty means none are configured
                val username = ""
                val password = ""
                if (username.isNotEmpty()) {
                    handler.proceed(username, password)
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

            // Prefix match against the close URL. For example, a close URL ending in /done also
            // matches /done?status=1. Returning true stops the WebView from loading that page.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                when {
                    presenter.isCloseUrl(request.url.toString()) -> {
                        finishWithResult(RESULT_OK)
                        true
                    }

                    else -> super.shouldOverrideUrlLoading(view, request)
                }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs for every finished page in any WebView using this client. It always reveals
                // the main WebView and moves the presenter from Updating to Updated.
                innerContentsBinding.webView.apply {
                    alpha = 1f
                    visibility = View.VISIBLE
                }
                presenter.onPageLoaded()
            }

            // WebView calls this off the main thread, so starting the external activity is posted
            // to the UI thread.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return request?.let {
                    when {
                        presenter.isIntent(it.url.toString()) -> {
                            runOnUiThread {
                                try {
                                    // The full `intent:` URL is parsed into the Intent it describes;
                                    // as in RenterValidationWebViewClient, web content may only reach
                                    // activities that accept browsable links.
                                    val newIntent = Intent.parseUri(it.url.toString(), Intent.URI_INTENT_SCHEME).apply {
                                        addCategory(Intent.CATEGORY_BROWSABLE)
                                        component = null
                                        selector = null
                                    }
                                    startActivity(newIntent)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app handles the URI, so a generic error toast
                                    // is shown instead of crashing.
                                    Toast.makeText(applicationContext, L10n.Error.unknown, Toast.LENGTH_LONG).show()
                                } catch (e: URISyntaxException) {
                                    // A malformed `intent:` URL gets the same toast.
                                    Toast.makeText(applicationContext, L10n.Error.unknown, Toast.LENGTH_LONG).show()
                                }
                            }
                            // Returns null, as when not intercepting; the WebView itself cannot
                            // load an `intent:` URL.
                            return null
                        }
                    }
                    return super.shouldInterceptRequest(view, it)
                } ?: super.shouldInterceptRequest(view, request)
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewClient(webView: WebView) {
        with(webView) {
            settings.apply {
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                // Multiple-window support is required for onCreateWindow to be called. Automatic
                // window opening lets scripts open popups without a user gesture.
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
            }
            webViewClient = this@AddPaymentCardWebViewActivity.webViewClient
            webChromeClient = this@AddPaymentCardWebViewActivity.webChromeClient
        }
    }

    /**
     * The main WebView is set up at creation. The presenter only fetches data from onResume, so
     * the clients are attached before showContents loads a URL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebViewClient(innerContentsBinding.webView)
    }
}
