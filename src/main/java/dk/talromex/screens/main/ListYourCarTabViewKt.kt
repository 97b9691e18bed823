/*
 * Shows a screen with a top bar holding the avatar menu and, below it, a WebView that loads a
 * list-your-car page. The page URL comes from the view model's contents, extended with query
 * parameters from the locale provider and session manager. The WebView client sorts navigations.
 * Two trigger URLs from the same contents become view model calls. Links to the main page stay in
 * the WebView, other http links go to the view model's openUrl, and other schemes go to an outside
 * activity. HTTP auth challenges from matching hosts and realm are answered in code, and all
 * others use the default handling.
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
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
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

import okhttp3.HttpUrl.Companion.toHttpUrl

@Composable
fun ScreenScope.ListYourCarTabView(
  avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
  localeProvider: LocaleProvider,
  sessionManager: SessionManager,
  systemUiController: SystemUiController,
  viewModel: ListYourCarTabViewModel
) {
  // The view model serves as the screen. The content lambda receives the padding and the current
  // contents, and navigation bar insets are taken out of the content window insets.
  ScreenScaffold(
    viewModel = viewModel,
    null,
    topBar = {
      TopAppBar(
        modifier = Modifier.statusBarsPadding(),
        systemUiController = systemUiController,
        title = {
          Text(
            text = "List your car"
          )
        },
        actions = { avatarMenuAction() }
      )
    }
  ) { innerPaddingModifier, screenStateWithContents ->
    val contents by rememberUpdatedState(screenStateWithContents.contents)
    // The client below compares links against this same value to recognise the main page, so
    // loading and matching always agree on the URL.
    val mainUrl by rememberUpdatedState(contents.rentalAdsListYourCar.url.withTalroMexQueryParameters(localeProvider, sessionManager))
    // The factory builds the WebView once. The update block loads mainUrl whenever it differs
    // from the URL it last loaded.
    AndroidView(
      factory = { context ->
        WebView(context).apply {
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
          settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
          }
          webViewClient = object : WebViewClient() {
            // Branch order matters: the exact trigger URLs are checked before the general http
            // rule, which would otherwise pass them to openUrl. Returning true stops the WebView
            // from loading the URL, and false lets it load.
            private fun shouldOverrideUrlLoading(url: String): Boolean {
              return when {
                url == contents.rentalAdsListYourCar.createCarWithPhoneVerificationTriggerUrl.toString() -> {
                  viewModel.onCreateCarWithPhoneVerificationTriggered()
                  true
                }

                url == contents.rentalAdsListYourCar.createCarWithoutPhoneVerificationTriggerUrl.toString() -> {
                  viewModel.onCreateCarWithoutPhoneVerificationTriggered()
                  true
                }

                // Same page as the main URL (ignoring the query): let the WebView load it
                url.startsWith("http") && url.split("?").first() == mainUrl.toString().split("?").first() -> {
                  false
                }

                // A URL whose part before the question mark differs from mainUrl's, such as
                // another path on the same host, reaches this branch. It is handed to the view
                // model as an HttpUrl instead of loading here.
                url.startsWith("http") -> {
                  viewModel.openUrl(url.toHttpUrl())
                  true
                }

                else -> try {
                  // Non-http schemes go to whatever activity handles ACTION_VIEW. If starting it
                  // throws, for example when no activity matches, returning false leaves the URL
                  // to the WebView.
                  val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                  intent.addCategory(Intent.CATEGORY_BROWSABLE)
                  ContextCompat.startActivity(context, intent, null)
                  true
                } catch (e: Exception) {
                  false
                }
              }
            }

            override fun shouldOverrideUrlLoading(
              view: WebView,
              request: WebResourceRequest
            ): Boolean {
              // Only the request-based overload is overridden, and it forwards the URL string to
              // the private helper above.
              return shouldOverrideUrlLoading(request.url.toString())
            }

            override fun onReceivedHttpAuthRequest(
              view: WebView,
              handler: HttpAuthHandler,
              host: String,
              realm: String
            ) {
              // The challenge is answered here only when both checks pass. Otherwise the default
              // WebViewClient handling applies.
              if (shouldHandleAuthRequest() && isTalroMexHosted(host, realm)) {
                handler.proceed("", "")
              } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
              }
            }

            // The host must contain either substring and the realm must equal TALROMEX_REALM
            // exactly. A null host or realm fails the check.
            private fun isTalroMexHosted(host: String?, realm: String?) =
              (host?.contains(AMOVENS_HOST_SUBSTRING) == true || host?.contains(TALROMEX_HOST_SUBSTRING) == true) &&
                TALROMEX_REALM == realm

            private fun shouldHandleAuthRequest() = "".isNotEmpty()

            private val AMOVENS_HOST_SUBSTRING = "amovens"
            private val TALROMEX_HOST_SUBSTRING = "talromex"
            private val TALROMEX_REALM = "Application"
          }
        }
      },
      modifier = Modifier.padding(innerPaddingModifier),
      update = { webView ->
        if (webView.tag != mainUrl.toString()) {
          webView.tag = mainUrl.toString()
          webView.loadUrl(mainUrl.toString())
        }
      }
    )
  }
}
