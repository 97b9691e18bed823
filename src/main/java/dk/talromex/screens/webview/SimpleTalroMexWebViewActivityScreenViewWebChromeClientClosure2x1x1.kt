/*
 * Sends web page file-chooser requests for image types to the picture-selection screen instead of
 * handling them in the WebView. Each request uses the activity's current fileChooserCount as its
 * key. The page's callback is stored under that key, and the screen starts with the key plus the
 * base of 100 as its request code. Requests with no image accept type are not handled here.
 */
package dk.talromex.screens.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs

import com.google.accompanist.web.AccompanistWebChromeClient

class SimpleTalroMexWebViewActivityScreenViewWebChromeClientClosure2x1x1(
  private val activity: SimpleTalroMexWebViewActivity
) : AccompanistWebChromeClient() {

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // Only image accept types are taken over; returning false leaves other requests to the
    // WebView's default handling.
    if (fileChooserParams.acceptTypes.any { SimpleTalroMexWebViewActivity.IMAGE_ACCEPT_TYPES.contains(it) }) {
      val requestCode = activity.fileChooserCount
      // File chooser request codes are offset from the base of 100
      val nextRequestCode = requestCode + SimpleTalroMexWebViewScreenConstants.REQUEST_CODE_FILE_CHOOSER_BASE

      // The count is read before it is incremented, so each chooser gets its own key; with a count
      // of 2, the key is 2, the request code is 102 and the count becomes 3.
      activity.fileChooserCount++
      activity.filePathCallbacks[requestCode] = filePathCallback

      val screenArgs = when {
        // When the page asks for capture, only the camera action is offered.
        fileChooserParams.isCaptureEnabled -> SelectPictureFlowScreenArgs.DEFAULT.copy(
          pictureActions = listOf(
            PictureAction.CAMERA
          )
        )
        else -> SelectPictureFlowScreenArgs.DEFAULT
      }

      activity.navigationController.startScreenForResult(
        screenArgs,
        nextRequestCode
      )

      // Returning true tells the WebView that the stored callback will be invoked later.
      return true
    }

    return false
  }
}
