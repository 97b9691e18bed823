/*
 * Shows the web page named by the screen contents in a Compose WebView, with a top bar that shows
 * the contents' title and a close action. The chrome client and page client are built around this
 * activity, and the page client also gets the contents. Later, handleActivityResult checks each
 * request code against fileChooserCount and filePathCallbacks. For a matching code it gives the
 * stored callback either the chosen picture's file URI or null, then removes that callback. An
 * HTTP auth realm check and constants for image types and a toolbar-hiding script are kept with
 * the activity.
 */
package dk.talromex.screens.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import java.io.File

@AndroidEntryPoint
class SimpleTalroMexWebViewActivity : Hilt_SimpleTalroMexWebViewActivity<SimpleTalroMexWebViewScreenArgs, SimpleTalroMexWebViewScreenContents, SimpleTalroMexWebViewViewModel>() {

  override val argsClass: Class<SimpleTalroMexWebViewScreenArgs> = SimpleTalroMexWebViewScreenArgs::class.java

  override val viewModel: SimpleTalroMexWebViewViewModel by viewModels()

  /**
   * Pending file chooser [ValueCallback]s, keyed by the chooser index (the request code minus 100).
   */
  internal var fileChooserCount: Int = 0
  internal val filePathCallbacks = mutableMapOf<Int, ValueCallback<Array<Uri>>>()

  @Composable
  override fun ScreenView() {
    val systemUiController = rememberSystemUiController()
    ScreenScaffold(
      viewModel = viewModel,
      messageChannel = screenMessagingManager.messageChannel,
      topBar = { screenState ->
        val contents = screenState.contentsOrNull()
        TopAppBar(
          title = {
            if (contents != null) {
              TopAppBarTitle(text = contents.title)
            }
          },
          navigationActions = {
            ScreenNavigationAction(asset = Assets.Navigation.TopBar.close, label = L10n.Shared.close)
          },
          systemUiController = systemUiController,
        )
      },
    ) { innerPaddingModifier, screenStateWithContents ->
      val contents = screenStateWithContents.contents
      // remember without keys keeps the same client objects across recompositions, so the page
      // client keeps the contents from the first composition even if the contents change later.
      val webChromeClient = remember { SimpleTalroMexWebViewActivityScreenViewWebChromeClientClosure2x1x1(this@SimpleTalroMexWebViewActivity) }
      val webViewClient = remember { SimpleTalroMexWebViewActivityScreenViewWebViewClientClosure2x1x1(this@SimpleTalroMexWebViewActivity, contents) }
      WebView(
        state = rememberWebViewState(url = contents.url.toString()),
        modifier = Modifier
          .background(color = TalroMexTheme.colors.backgroundPlain)
          .fillMaxSize()
          .padding(innerPaddingModifier),
        onCreated = {
          it.settings.javaScriptEnabled = true
          it.settings.domStorageEnabled = true
          it.settings.databaseEnabled = true
        },
        client = webViewClient,
        chromeClient = webChromeClient,
      )
    }
  }

  /**
   * Example: with base B and fileChooserCount 2, codes B and B+1 map to indexes 0 and 1 and are
   * handled, while B+2 or B-1 fall outside the range and are ignored.
   */
  override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.handleActivityResult(requestCode, resultCode, data)
    val fileChooserCode = requestCode - SimpleTalroMexWebViewScreenConstants.REQUEST_CODE_FILE_CHOOSER_BASE

    if (requestCode in SimpleTalroMexWebViewScreenConstants.REQUEST_CODE_FILE_CHOOSER_BASE until (SimpleTalroMexWebViewScreenConstants.REQUEST_CODE_FILE_CHOOSER_BASE + fileChooserCount)) {
      if (resultCode == Activity.RESULT_OK) {
        // On success the result must carry EXTRA_RESULT as JSON; requireNotNull throws if the
        // extra is missing, otherwise it is parsed into the picture flow result.
        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
        val filePathCallback = filePathCallbacks[fileChooserCode]
        if (filePathCallback != null) {
          // Wraps the chosen picture's path as a single file URI, which is the array shape the
          // chooser callback expects.
          filePathCallback.onReceiveValue(arrayOf(Uri.fromFile(File(result.pictureFilePath.toString()))))
          // The callback is removed after use, so a second result for the same index finds no
          // callback and is reported as an upload error.
          if (filePathCallbacks.remove(fileChooserCode) == null) viewModel.onFileUploadError()
        } else viewModel.onFileUploadError()
      } else {
        // RESULT_CANCELED counts as a plain cancel; any other non-OK code counts as an error.
        onFileUploadUnsuccessful(index = fileChooserCode, isError = resultCode != Activity.RESULT_CANCELED)
      }
    }
  }

  /**
   * Passing null ends the page's pending chooser without a file, and the callback is then dropped;
   * the error is reported even when no callback was stored for the index.
   */
  private fun onFileUploadUnsuccessful(index: Int, isError: Boolean) {
    filePathCallbacks[index]?.apply {
      onReceiveValue(null)
      filePathCallbacks.remove(index)
    }
    if (isError) {
      viewModel.onFileUploadError()
    }
  }

  /**
   * Both conditions must hold: the host contains one of the two substrings and the realm equals
   * TALROMEX_REALM exactly. A null host is false.
   */
  internal fun isTalroMexHosted(host: String?, realm: String?): Boolean = (host?.contains(AMOVENS_HOST_SUBSTRING) ?: false || host?.contains(TALROMEX_HOST_SUBSTRING) ?: false) && realm == TALROMEX_REALM

  // Always false, so HTTP auth requests are never handled
  internal fun shouldHandleAuthRequest(): Boolean = "".isNotEmpty()

  companion object {
    // Defines and calls a function that makes the first element with role toolbar transparent and
    // hides its first child node; if the page has no such element, indexing [0] gives undefined
    // and the script throws.
    private const val HIDE_GOOGLE_DOC_TOOLBAR_SCRIPT = """
      function hideToolbar() {
        document.querySelectorAll("[role=toolbar]")[0].style.background ="transparent";
        document.querySelectorAll("[role=toolbar]")[0].childNodes[0].style.display ="none";
      }
      javascript:hideToolbar();
    """

    // Image MIME types offered when a chooser is limited to pictures.
    internal val IMAGE_ACCEPT_TYPES = listOf(
      "image/jpg",
      "image/jpeg",
      "image/png",
    )

    private const val ABOUT_BLANK: String = "about:blank"

    private const val AMOVENS_HOST_SUBSTRING = "amovens"
    private const val TALROMEX_HOST_SUBSTRING = "talromex"
    private const val TALROMEX_REALM = "Application"
  }
}
