/*
 * Shows a communication screen that hosts a web page inside the app: a scaffold with an app bar,
 * and a WebView that loads the view model's URL after query parameters from the locale provider
 * and session manager are added to it. The WebView's client keeps navigation to that same page
 * inside the view, hands other web links to the view model, and sends other schemes to the system
 * as browsable intents. The update block reloads only when the computed URL changes, using the
 * view's tag to remember what it last loaded.
 */
package dk.talromex.screens.main

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import androidx.core.content.ContextCompat

import com.google.accompanist.systemuicontroller.SystemUiController

import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.SessionManager
import dk.talromex.utils.functions.withTalroMexQueryParameters

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Extension on ScreenScope; the content lambda receives the inner padding and the screen state,
 * and uses only the padding.
 */
@Composable
fun ScreenScope.CommunicationTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    localeProvider: LocaleProvider,
    sessionManager: SessionManager,
    systemUiController: SystemUiController,
    viewModel: CommunicationTabViewModel,
) {
    ScreenScaffold(
        viewModel = viewModel,
        topBar = {
            TopAppBar(
                title = { AppIcon() },
                modifier = Modifier.statusBarsPadding(),
                systemUiController = systemUiController,
                actions = { avatarMenuAction() },
            )
        },
    ) { innerPadding: PaddingValues, screenState: ScreenState.ScreenStateWithContents<CommunicationTabScreenContents> ->
        val mainUrl: HttpUrl = viewModel.args.url.withTalroMexQueryParameters(localeProvider, sessionManager)
        // The factory builds and configures the WebView; loading is left to the update block
        // below.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // JavaScript plus DOM and database storage are enabled so the hosted page's
                    // scripts can run and keep local data.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.databaseEnabled = true
                    webViewClient = object : WebViewClient() {

                        /**
                         * Intercept urls other than the main page and open them outside this web view
                         **/
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            // Returning true stops the WebView from loading the request itself,
                            // and false lets it load.
                            return shouldOverrideUrlLoading(request.url.toString())
                        }

                        private fun shouldOverrideUrlLoading(url: String): Boolean {
                            var result = true
                            val isDifferentUrl =
                                !url.startsWith("http") || url.split("?").first() != mainUrl.toString().split("?").first()
                            if (isDifferentUrl) {
                                if (url.startsWith("http")) {
                                    // Web links to other pages go to the view model, and true
                                    // keeps the WebView on its current page.
                                    viewModel.openUrl(url.toHttpUrl())
                                } else {
                                    try {
                                        // Other schemes are handed to whichever app handles them;
                                        // the BROWSABLE category restricts the match to activities
                                        // that accept links from a browser.
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        ContextCompat.startActivity(context, intent, null)
                                    } catch (e: Exception) {
                                        // If starting the activity throws, for example when no app
                                        // handles the scheme, false lets the WebView attempt the
                                        // load itself.
                                        result = false
                                    }
                                }
                            } else {
                                // Same page: let the WebView load it normally.
                                result = false
                            }
                            return result
                        }

                        private fun isTalroMexHosted(host: String?, realm: String): Boolean {
                            // A null host gives false, since each safe call yields null rather
                            // than true.
                            return (host?.contains(AMOVENS_HOST_SUBSTRING) == true ||
                                host?.contains(TALROMEX_HOST_SUBSTRING) == true) && TALROMEX_REALM == realm
                        }

                        // The web view credentials are empty, so this is always false
                        private fun shouldHandleAuthRequest(): Boolean {
                            return "".isNotEmpty()
                        }

                        override fun onReceivedHttpAuthRequest(
                            view: WebView,
                            handler: HttpAuthHandler,
                            host: String,
                            realm: String
                        ) {
                            // Both checks must hold: the host must contain one of the two
                            // substrings and the realm must equal TALROMEX_REALM exactly.
                            if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                                handler.proceed("", "")
                            } else {
                                // Falls back to the default WebViewClient behaviour, which cancels
                                // the request.
                                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                            }
                        }

                        // Compared with == against the realm in the server's challenge, so the
                        // match is case-sensitive.
                        private val TALROMEX_REALM = "Application"

                        // Matched as a substring, so a host containing this text anywhere
                        // qualifies.
                        private val TALROMEX_HOST_SUBSTRING = "talromex"

                        private val AMOVENS_HOST_SUBSTRING = "amovens"
                    }
                }
            },
            modifier = Modifier.padding(innerPadding),
            update = { webView ->
                if (webView.tag != mainUrl) {
                    // The tag is null on a fresh view, so the first update always loads. Later
                    // recompositions that produce an equal HttpUrl skip reloading and keep the
                    // page's navigation state.
                    webView.tag = mainUrl
                    webView.loadUrl(mainUrl.toString())
                }
            },
        )
    }
}
