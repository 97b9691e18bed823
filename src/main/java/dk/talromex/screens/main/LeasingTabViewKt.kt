/*
 * Shows the leasing page in an Android WebView below a top app bar inside the shared screen
 * scaffold. The page URL comes from the screen state's leasing contents, with locale and session
 * query parameters added, and the view reloads whenever that URL string changes. A custom
 * WebViewClient keeps navigation to the same page (query string ignored) inside the WebView. It
 * hands other http(s) links to the view model and sends every other scheme to an external app.
 * HTTP auth requests get credentials only when a gating check and a host and realm match both
 * pass; otherwise the default handling runs.
 */
package dk.talromex.screens.main

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.SessionManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import androidx.compose.material3.ScaffoldDefaults
import okhttp3.HttpUrl.Companion.toHttpUrl

@Composable
fun ScreenScope.LeasingTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    localeProvider: LocaleProvider,
    sessionManager: SessionManager,
    systemUiController: SystemUiController,
    viewModel: LeasingTabViewModel,
) {
    // The content lambda gets the padding to apply to the body and the state holding the loaded
    // contents.
    ScreenScaffold(
        viewModel = viewModel,
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.statusBarsPadding(),
                systemUiController = systemUiController,
                actions = {
                    avatarMenuAction()
                },
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val mainUrl by rememberUpdatedState(
            screenStateWithContents
                .contents
                .leasing
                .url
                .withTalroMexQueryParameters(localeProvider, sessionManager),
        )
        // The WebView is created once by the factory; update runs on each recomposition and
        // loads mainUrl only when it differs from the URL it last loaded, so a new leasing URL
        // or changed query parameters replace the current page.
        AndroidView(
            factory = { context ->
                WebView(context)
                    .apply {
                        // MATCH_PARENT makes the WebView fill the space the AndroidView gives it.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        // Settings for the WebView
                        settings.javaScriptEnabled = true
                        // DOM storage turns on the page's localStorage and sessionStorage, which
                        // pages that run JavaScript often need.
                        settings.domStorageEnabled = true
                        settings.databaseEnabled = true
                        // Configure the WebViewClient
                        webViewClient = (
                            object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView,
                                    request: WebResourceRequest,
                                ): Boolean {
                                    // Forwards the request URL as a string, so one routing rule
                                    // handles every navigation.
                                    return shouldOverrideUrlLoading(
                                        request.url.toString(),
                                    )
                                }

                                // The main page loads in the WebView; other web links go to the view model,
                                // anything else is handed to an external app
                                private fun shouldOverrideUrlLoading(
                                    url: String,
                                ): Boolean {
                                    return if (url.startsWith("http") &&
                                        url.split("?").first() == mainUrl.toString().split("?").first()
                                    ) {
                                        // Returning false lets the WebView load the URL itself.
                                        false
                                    } else if (url.startsWith("http")) {
                                        // Returning true after this cancels the WebView's own
                                        // load, so the view model decides where the link goes.
                                        viewModel.openUrl(url.toHttpUrl())
                                        true
                                    } else {
                                        // Non-http schemes go to whichever app can handle them. If
                                        // no activity matches, startActivity throws, the catch
                                        // returns false and the WebView attempts the URL itself.
                                        try {
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url),
                                            )
                                            // BROWSABLE limits the match to activities that accept
                                            // links opened from a browser.
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                            // The context is the one passed to the factory that
                                            // created this WebView.
                                            ContextCompat.startActivity(context, intent, null)
                                            true
                                        } catch (ex: Exception) {
                                            false
                                        }
                                    }
                                }

                                // The host check is a substring test, so any host containing
                                // either value matches, including subdomains.
                                private val AMOVENS_HOST_SUBSTRING: String = "carshare"
                                private val TALROMEX_HOST_SUBSTRING: String = "rideshare"
                                private val TALROMEX_REALM: String = "Application"

                                // A null host gives false. A match needs one of the host
                                // substrings and an exact, case-sensitive realm match.
                                private fun isTalroMexHosted(host: String?, realm: String): Boolean {
                                    val matchingHost = host?.run {
                                        contains(AMOVENS_HOST_SUBSTRING) ||
                                            contains(TALROMEX_HOST_SUBSTRING)
                                    } ?: false
                                    val matchingRealm = TALROMEX_REALM == realm
                                    return matchingHost && matchingRealm
                                }

                                // No basic auth credentials are set, so this is always false
                                private fun shouldHandleAuthRequest(): Boolean =
                                    "".isNotEmpty()

                                public override fun onReceivedHttpAuthRequest(
                                    view: WebView,
                                    handler: HttpAuthHandler,
                                    host: String,
                                    realm: String,
                                ) {
                                    // Each takeIf yields null when its check fails. The ?: then
                                    // falls back to the default handler, so credentials are sent
                                    // only when both checks pass, in that order.
                                    view
                                        .takeIf { shouldHandleAuthRequest() }
                                        ?.takeIf { isTalroMexHosted(host, realm) }
                                        ?.let {
                                            // proceed answers the auth challenge with the given
                                            // username and password.
                                            handler.proceed(
                                                "",
                                                "",
                                            )
                                        }
                                        ?: super.onReceivedHttpAuthRequest(view, handler, host, realm)
                                }
                            }
                            )
                    }
            },
            update = { webView ->
                if (webView.tag != mainUrl.toString()) {
                    // The tag records the last URL loaded before loadUrl runs, so later
                    // recompositions with the same URL skip the reload.
                    webView.tag = mainUrl.toString()
                    webView.loadUrl(mainUrl.toString())
                }
            },
            modifier =
                Modifier
                    .padding(innerPaddingModifier),
        )
    }
}
