/*
 * Bridges a renter-validation web page to native picture capture and to step navigation. The base
 * wrapper handles the WebView, file choosers and launchers. This subclass adds a JavaScript object
 * named "android" when the WebView is created and removes it on dispose. Through that object, the
 * page sends JSON actions that are decoded with the injected Json. A Camera action records the
 * path with the view model and opens the picture flow for a result. A Close action tells the view
 * model whether to proceed.
 */
package dk.talromex.screens.renter_validation

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.MutableIntState
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.web.WebScreenScopeWrapper
import dk.talromex.utils.UriManager
import kotlinx.serialization.json.Json

class RenterValidationWebScreenScopeWrapper(
    screenScope: ScreenScope,
    fileChooserCount: MutableIntState,
    filePathCallbacks: MutableMap<Int, ValueCallback<Array<Uri>>>,
    private val json: Json,
    openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    takePictureLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    viewModel: RenterValidationWebViewModel,
) : WebScreenScopeWrapper<
    RenterValidationWebScreenArgs,
    RenterValidationWebScreenContents, RenterValidationWebViewModel
    >(
    screenScope = screenScope,
    fileChooserCount = fileChooserCount,
    uriManager = uriManager,
    filePathCallbacks = filePathCallbacks,
    openDocumentLauncher = openDocumentLauncher,
    pickVisualMediaLauncher = pickVisualMediaLauncher,
    takePictureLauncher = takePictureLauncher,
    viewModel = viewModel,
) {

    // Calls the base setup first, then exposes the bridge so page scripts can call android.perform
    // with a JSON string.
    override fun onWebViewCreated(webView: WebView) {
        super.onWebViewCreated(webView)

        with(webView) {
            addJavascriptInterface(RenterValidationWebJavascriptInterface(), "android")
            settings.setSupportMultipleWindows(false)
        }
    }

    // Removes the bridge by the same name used in onWebViewCreated, so the two names must stay
    // identical.
    override fun onWebViewDispose(webView: WebView) {
        super.onWebViewDispose(webView)

        with(webView) {
            removeJavascriptInterface("android")
        }
    }

    // Inner class, so it can reach the outer json, viewModel and navigate.
    inner class RenterValidationWebJavascriptInterface {
        @JavascriptInterface
        fun perform(actionJson: String) {
            // Malformed JSON, or JSON that fits no known action, makes decodeFromString throw a
            // SerializationException out of perform.
            val action = json.decodeFromString(
                RenterValidationWebAction.serializer(),
                actionJson,
            )
            when (action) {
                is RenterValidationWebAction.Unknown -> {
                    // Do nothing.
                }
                is RenterValidationWebAction.Camera -> {
                    // Hands the page-supplied path to the view model before the picture flow is
                    // started.
                    viewModel.onTakingImage(action.path)
                    // Example: mask FACE with allowGallery false gives pictureActions [CAMERA],
                    // the front lens and the selfie overlay. Mask CARD with allowGallery true
                    // gives [CAMERA, GALLERY], the back lens and the card overlay.
                    val args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                        pictureActions = listOfNotNull(
                            PictureAction.CAMERA,
                            PictureAction.GALLERY.takeIf {
                                // When this is false, takeIf yields null and listOfNotNull drops
                                // it, leaving camera only.
                                action.allowGallery
                            },
                        ),
                        cameraLensFacing = when (action.mask) {
                            RenterValidationWebAction.Camera.Mask.FACE -> CameraLensFacing.FRONT
                            RenterValidationWebAction.Camera.Mask.CARD,
                            RenterValidationWebAction.Camera.Mask.NONE,
                            -> CameraLensFacing.BACK
                        },
                        cropMode = when (action.mask) {
                            RenterValidationWebAction.Camera.Mask.FACE -> CropMode.SELFIE_OVERLAY
                            RenterValidationWebAction.Camera.Mask.CARD -> CropMode.CARD_OVERLAY
                            RenterValidationWebAction.Camera.Mask.NONE -> CropMode.NONE
                        },
                        cameraScreenPictureConfirmationEnabled = false,
                    )
                    // Starts the picture flow as a screen that returns a result, under request
                    // code 100.
                    navigate(
                        ScreenNavigation.StartForResult(
                            args = args,
                            requestCode = 100,
                        ),
                    )
                }
                is RenterValidationWebAction.Close -> {
                    // PROCEED maps to true and ABORT to false.
                    viewModel.goToNextStep(
                        proceed =
                        when (action.status) {
                            RenterValidationWebAction.Close.Status.PROCEED -> true
                            RenterValidationWebAction.Close.Status.ABORT -> false
                        },
                    )
                }
            }
        }
    }
}
