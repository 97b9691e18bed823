/*
 * Hosts a web page inside a Compose screen and relays the WebView's events to the screen's view
 * model, which owns the screen state. The view model's contents decide what is drawn: an error
 * placeholder when loading failed, or the WebView with its JavaScript alert dialog and upload
 * picker sheet. Two remembered clients forward new-window requests, alerts, file choosers, page
 * completion, HTTP auth challenges and link navigation to the view model. A keyed effect then
 * turns state changes back into navigation: a pending requested URL is loaded through the
 * navigator, and a current URL with nothing loaded is reported as a malfunction.
 */
package dk.talromex.screens.web

import android.net.Uri
import android.os.Message
import android.webkit.HttpAuthHandler
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.utils.L10n
import kotlinx.coroutines.runBlocking
import io.ktor.http.Url

/**
 * Needs a WebScreenScopeWrapper receiver, which supplies the view model and the file chooser and
 * WebView lifecycle callbacks used below.
 */
@Composable
fun <
    Args : TalroMexWebScreenArgs,
    Contents : TalroMexWebScreenContents,
    ViewModel : TalroMexWebScreenViewModel<Args, Contents>
    > WebScreenScopeWrapper<Args, Contents, ViewModel>.ScreenWebView(
    contents: ScreenState.ScreenStateWithContents<Contents>,
    webViewState: WebViewState,
    modifier: Modifier = Modifier
) {
    val currentContents = contents.contents

    // Holds the alert being shown; null means no dialog. Its JsResult stays pending until the
    // dialog confirms or cancels it.
    val jsAlertState = remember { mutableStateOf<JsAlertState?>(null) }
    // Both clients are created once per composition, so the same instances survive recompositions.
    val webChromeClient = remember {
        object : AccompanistWebChromeClient() {
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // A message from the WebView's own handler is filled in by requestFocusNodeHref,
                // which puts the link address of the touched element under the "url" key.
                val href = view.handler.obtainMessage()
                view.requestFocusNodeHref(href)
                val url = href.data.getString("url")

                // Only addresses beginning with "http", which covers "https", are parsed and sent
                // to the view model; anything else is dropped silently.
                if(url != null && url.startsWith("http")) {
                    val uri = Url(url)
                    viewModel.onUrlTargetingNewWindow(url = uri)
                }

                // Returning false tells the WebView that no new window was created, so the page
                // stays where it is and only the view model acts on the link.
                return false
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // Returning true below means the app handles the alert itself, so the page's
                // script waits until the dialog resolves this result.
                jsAlertState.value = JsAlertState(
                    message = message,
                    result = result,
                    urlString = url
                )

                return true
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                return this@ScreenWebView.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }
    val webViewClient = remember {
        object : AccompanistWebViewClient() {
            /**
             * Runs at the end of every page load, successful or not, and sorts the outcome into
             * success or failure.
             */
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                // A null URL skips both the page-finished notice and the success or failure
                // report.
                url?.let {
                    viewModel.onPageFinished(uriString = url)

                    when {
                        // Checked first, so a PDF with no errors gets its toolbar hidden before
                        // being reported. For example, a PDF URL with no errors takes this branch,
                        // while the same URL with errors falls to the failure branch.
                        UrlUtils.checkUrlIsPDF(url) && webViewState.errorsForCurrentRequest.isEmpty() -> {
                            // Removes the toolbar if the request is a PDF, and the Document load was successful
                            view.evaluateJavascript(
                                """
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """,
                                null
                            )

                            viewModel.onPageLoadSucceeded()
                        }

                        // An error-free load of "about:blank" does not count as success and ends
                        // in the failure branch.
                        url != "about:blank" && webViewState.errorsForCurrentRequest.isEmpty() -> {
                            // Emits that the current load of the target URL was a success
                            // if the target wasn't "about:blank" & there were no errors for the current request
                            viewModel.onPageLoadSucceeded()
                        }

                        else -> {
                            viewModel.onPageLoadFailed()
                        }
                    }
                }
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                // Automatically proceeds when the request comes from a TalroMex host with a TalroMex realm
                if (shouldHandleAuthRequest()) {
                    // The callback must decide at once, so the thread blocks until the host check
                    // against the backend configuration returns.
                    val isTalroMexHosted = runBlocking {
                        val configuration = viewModel.backendClient.backendClientConfiguration
                        UrlUtils.isTalroMexHosted(
                            backendClientConfiguration = configuration,
                            host = host
                        )
                    }

                    // Both the host and the realm must match. Otherwise the default handling runs,
                    // as it also does when shouldHandleAuthRequest is false.
                    if (isTalroMexHosted && UrlUtils.isTalroMexRealm(realm)) {
                        handler.proceed("", "")
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true stops the WebView from loading this URI and leaves the view model
                // to handle it; returning false lets the WebView load it as usual.
                val uri = request.url

                return if (
                    viewModel.shouldInterceptUri(
                        contents = currentContents,
                        isRedirect = request.isRedirect,
                        uri = uri
                    )
                ) {
                    viewModel.onInterceptUri(uri = uri)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    // Also used by the effect at the end to load URLs requested by the view model.
    val navigator = rememberWebViewNavigator()

    when {
        // Errored – Display an error placeholder if the page failed to load
        contents.contents.pageLoadError -> {
            // Shown instead of the WebView, so the WebView leaves composition until the view model
            // clears the error, for example after a retry.
            ScreenPlaceholder(
                modifier = modifier,
                asset = Assets.EmptyState.error,
                title = L10n.Error.unknown,
                buttonText = L10n.Shared.retry,
                onButtonClick = viewModel::onRetryClicked
            )
        }

        else -> {
            WebView(
                state = webViewState,
                modifier = modifier,
                captureBackPresses = currentContents.captureBackPresses,
                navigator = navigator,
                onCreated = this@ScreenWebView::onWebViewCreated,
                onDispose = this@ScreenWebView::onWebViewDispose,
                client = webViewClient,
                chromeClient = webChromeClient
            )

            // Dismissing cancels the pending result and the close button confirms it. Both clear
            // the state, which removes the dialog and lets the page's script continue.
            when(val it = jsAlertState.value) {
                null -> {}
                else -> {
                    AlertDialog(
                        onDismissRequest = {
                            jsAlertState.value?.result?.cancel()
                            jsAlertState.value = null
                        },
                        title = {
                            Title(
                                text = jsAlertState.value?.urlString ?: ""
                            )
                        },
                        text = {
                            Text(
                                text = jsAlertState.value?.message ?: "",
                                style = TalroMexTheme.typography.bodyM
                            )
                        },
                        confirmButton = {
                            PrimaryMediumButton(
                                onClick = {
                                    jsAlertState.value?.result?.confirm()
                                    jsAlertState.value = null
                                },
                                text = L10n.Shared.close,
                                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                            )
                        }
                    )
                }
            }

            // Shown alongside the WebView and driven only by the picker configurations in the
            // contents.
            UploadFilePickerLauncherBottomSheet(
                launchFilePickerConfigurations = currentContents.launchFilePickerConfigurations
            )

            val currentUrl = currentContents.currentUrl
            val lastLoadedUrl = webViewState.lastLoadedUrl
            val requestUrl = currentContents.requestUrl

            // Runs again whenever any of the three keys changes, so each new value is checked
            // once.
            LaunchedEffect(
                currentUrl,
                lastLoadedUrl,
                requestUrl
            ) {
                when {
                    // A requested URL takes priority over the malfunction check and is reported to
                    // the view model right after loading starts.
                    requestUrl != null -> {
                        navigator.loadUrl(requestUrl.toString())
                        viewModel.onUrlRequested()
                    }

                    // Emits when the 'currentUrl' field turns not null and 'lastLoadedUrl' is null.
                    currentUrl != null && lastLoadedUrl == null -> {
                        // Reports a state in which the contents name a URL but the WebView has not
                        // yet recorded any loaded URL.
                        viewModel.onWebMalfunctioning()
                    }
                }
            }
        }
    }
}
