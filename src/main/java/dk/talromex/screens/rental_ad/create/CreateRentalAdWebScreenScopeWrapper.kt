package dk.talromex.screens.rental_ad.create

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.web.WebScreenScopeWrapper
import dk.talromex.utils.UriManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.MutableIntState

class CreateRentalAdWebScreenScopeWrapper(
    screenScope: ScreenScope,
    fileChooserCount: MutableIntState,
    filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>>,
    openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    takePictureLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    viewModel: CreateRentalAdWebViewModel,
) : WebScreenScopeWrapper<CreateRentalAdWebScreenArgs, CreateRentalAdWebScreenContents, CreateRentalAdWebViewModel>(
    screenScope = screenScope,
    fileChooserCount = fileChooserCount,
    filePathCallbacks = filePathCallbacks,
    openDocumentLauncher = openDocumentLauncher,
    pickVisualMediaLauncher = pickVisualMediaLauncher,
    takePictureLauncher = takePictureLauncher,
    uriManager = uriManager,
    viewModel = viewModel,
) {

    /**
     * Callback in case the WebView is trying open a file upload dialog.
     *
     * @param filePathCallback A list of Uris pointing to the chosen paths
     * @param fileChooserParams https://developer.android.com/reference/kotlin/android/webkit/WebChromeClient.FileChooserParams
     *
     * @return `true` if the event is handled, `false` otherwise
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Read the counter before bumping it, so this chooser keeps its own index and the next one
        // gets index + 1.
        val currentFileChooserIndex = fileChooserCount.intValue
        fileChooserCount.intValue = fileChooserCount.intValue + 1
        // The callback is kept under the index so the result of the picker flow can ActivityResultLauncher routed back
        // to this chooser; a second chooser never overwrites the first one's entry.
        filePathCallbacks[currentFileChooserIndex] = filePathCallback

        // The request code is the index offset by 100, so the index comes back by subtracting 100.
        // For example, the third chooser has index 2 and request code 102.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = CreateRentalAdWebScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS,
                requestCode = currentFileChooserIndex + 100
            )
        )

        // Returning true takes ownership of filePathCallback. It must later receive a value, even
        // null, or the WebView will not open another chooser.
        return true
    }

    /*
     * Add JavaScript interface once WebView has been created
     */
    override fun onWebViewCreated(webView: WebView) {
        // The base setup runs first, before the bridge is attached.
        super.onWebViewCreated(webView)

        // The name "android" is the global the web app calls; it must match the name removed on
        // dispose.
        webView.addJavascriptInterface(CreateRentalAdWebJavascriptInterface(), "android")
    }

    /*
     * Remove JavaScript interface on WebView dispose
     */
    override fun onWebViewDispose(webView: WebView) {
        // The base teardown runs before the bridge is detached.
        super.onWebViewDispose(webView)

        // This uses the same name as in onWebViewCreated, so the interface added there is the one
        // removed.
        webView.removeJavascriptInterface("android")
    }

    /*
     * Necessary to set up a bridge between JavaScript events on the web views and our framework.
     * The name used as annotation 'JavascriptInterface' must correspond with the definition in the web-app.
     *
     * IMPORTANT: The class and its functions need to ActivityResultLauncher public in order for it to ActivityResultLauncher accessible by the JS counterpart
     */
    inner class CreateRentalAdWebJavascriptInterface {

        @JavascriptInterface
        @Suppress("UNUSED")
        fun carCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
            // The ids and flags arrive from page JavaScript, so values the page passes reach the
            // view model unchecked here.
            viewModel.onCarCreationCompleted(
                rentalAdId = rentalAdId,
                hasMultipleCars = hasMultipleCars,
            )
        }

        /**
         * The page asks to close the screen; the decision is left to the view model.
         */
        @JavascriptInterface
        @Suppress("UNUSED")
        fun close() {
            viewModel.onClose()
        }
    }
}
