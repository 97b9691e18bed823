/*
 * Shows the renter validation web page in a full-screen WebView and connects it to the native
 * picture flow. The page calls perform on a JavaScript object with a JSON action, which is parsed
 * into a RenterValidationWebAction. A camera action stores the target path in the view model and
 * starts the picture flow for a result. A close action tells the view model whether to proceed.
 * The picture result reaches the view model through handleActivityResult. When the contents flag
 * callImageCompletionBridgeInjection is set, the composable calls the page's onUploadCompleted and
 * then clears the flag through the view model.
 */
package dk.talromex.screens.renter_validation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.viewinterop.AndroidView
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.data.local.LocaleProvider
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import javax.inject.Inject

/**
 * Hilt sets the injected fields below before the screen is composed, and ScreenView renders
 * whatever contents the view model currently holds.
 */
@AndroidEntryPoint
@SuppressLint("SetJavaScriptEnabled")
class RenterValidationWebActivity : Hilt_RenterValidationWebActivity<
    RenterValidationWebScreenArgs,
    RenterValidationWebScreenContents,
    RenterValidationWebViewModel,
    >() {

    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Kept so the composable can run scripts outside the AndroidView factory. It stays null until
     * the factory runs, so an earlier completion call is skipped.
     */
    private var webView: WebView? = null

    override val argsClass = RenterValidationWebScreenArgs::class.java

    override val viewModel: RenterValidationWebViewModel by viewModels()

    @Suppress("LongMethod")
    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                SideEffect {
                    // Hides the system bars whenever the top bar composes, so the page takes the
                    // whole screen.
                    systemUiController.isSystemBarsVisible = false
                }
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val updatedUrl = requireNotNull(screenStateWithContents.contents.requestUrl).withTalroMexQueryParameters(
                localeProvider = localeProvider,
                sessionManager = sessionManager,
            )

            // The flag is cleared right after the script is queued, so the next recomposition does
            // not call onUploadCompleted again. It is cleared even when webView is still null.
            if (screenStateWithContents.contents.callImageCompletionBridgeInjection) {
                webView?.evaluateJavascript("window.$JAVASCRIPT_OBJECT_ID.onUploadCompleted()") {}
                viewModel.onCompletionBridgeInjectionCalled()
            }

            // Composition locals can only be read in composable scope, so the handler is captured
            // here and handed to the web view client.
            val platformService = LocalUriHandler.current

            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // JavaScript must be on for the page to reach the bridge object registered
                        // below.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = RenterValidationWebViewClient(this@RenterValidationWebActivity, platformService, context)
                    }.also { webView ->
                        this@RenterValidationWebActivity.webView = webView
                        // This exposes perform to the page as window.android, the same name the
                        // completion script calls.
                        webView.addJavascriptInterface(
                            RenterValidationWebJavascriptInterface(objectMapper),
                            JAVASCRIPT_OBJECT_ID,
                        )
                    }
                },
                modifier = Modifier
                    .padding(innerPaddingModifier)
                    .fillMaxSize(),
                update = { webView ->
                    val urlString = updatedUrl.toString()
                    // Only load when the target changes, so recompositions don't reload the page
                    if (webView.tag != urlString) {
                        webView.tag = urlString
                        webView.loadUrl(urlString)
                    }
                },
            )
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The inherited handling runs first, then this screen's own request code is checked.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RenterValidationWebScreenConstants.REQUEST_CODE_ADD_PICTURE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The result arrives as JSON in EXTRA_RESULT, and a missing extra throws
                        // in requireNotNull. Result codes other than RESULT_OK, such as a cancel,
                        // are ignored.
                        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        )
                        viewModel.onImageTaken(result.pictureFilePath.toString())
                    }
                }
            }
        }
    }

    private inner class RenterValidationWebJavascriptInterface(
        private val objectMapper: ObjectMapper,
    ) {
        @JavascriptInterface
        fun perform(actionJson: String) {
            // The page calls this on a WebView background thread. Jackson chooses the subclass
            // from the "action" property, so
            // {"action":"camera","allow_gallery":true,"mask":"face","path":"p"} gives Camera, and
            // an unrecognized action gives Unknown. Malformed JSON makes readValue throw.
            val action = objectMapper.readValue<RenterValidationWebAction>(actionJson)
            when (action) {
                is RenterValidationWebAction.Camera -> {
                    // The path is stored before the flow starts so the view model still has it
                    // when the picture result comes back.
                    viewModel.onTakingImage(action.path)
                    navigationController.startScreenForResult(
                        args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                            pictureActions = listOfNotNull(
                                PictureAction.CAMERA,
                                PictureAction.GALLERY.takeIf { action.allowGallery },
                            ),
                            cameraLensFacing = when (action.mask) {
                                // The mask sets both the lens and the crop. face gives the front
                                // lens with a selfie overlay, card gives the back lens with a card
                                // overlay, and none gives the back lens with no crop. The camera
                                // is always offered, and the gallery only when allow_gallery is
                                // true.
                                RenterValidationWebAction.Camera.Mask.NONE -> CameraLensFacing.BACK
                                RenterValidationWebAction.Camera.Mask.CARD -> CameraLensFacing.BACK
                                RenterValidationWebAction.Camera.Mask.FACE -> CameraLensFacing.FRONT
                            },
                            cropMode = when (action.mask) {
                                RenterValidationWebAction.Camera.Mask.NONE -> CropMode.NONE
                                RenterValidationWebAction.Camera.Mask.CARD -> CropMode.CARD_OVERLAY
                                RenterValidationWebAction.Camera.Mask.FACE -> CropMode.SELFIE_OVERLAY
                            },
                            cameraScreenPictureConfirmationEnabled = false,
                        ),
                        requestCode = RenterValidationWebScreenConstants.REQUEST_CODE_ADD_PICTURE,
                    )
                }
                is RenterValidationWebAction.Close -> {
                    // Only the proceed status passes true. abort and any other value pass false.
                    viewModel.goToNextStep(proceed = action.status == RenterValidationWebAction.Close.Status.PROCEED)
                }
                is RenterValidationWebAction.Unknown -> {}
            }
        }
    }

    /**
     * The "action" property in the JSON picks the subtype by its JsonTypeName, and Unknown is used
     * when no name matches.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "action",
        defaultImpl = RenterValidationWebAction.Unknown::class,
    )
    private sealed class RenterValidationWebAction {
        @JsonTypeName("camera")
        data class Camera(
            @param:JsonProperty("allow_gallery") @get:JsonProperty("allow_gallery") val allowGallery: Boolean,
            @param:JsonProperty("mask") @get:JsonProperty("mask") val mask: Mask,
            @param:JsonProperty("path") @get:JsonProperty("path") val path: String,
        ) : RenterValidationWebAction() {
            /**
             * NONE is marked as the fallback for unrecognized mask strings, which applies only if
             * the mapper enables reading unknown enum values as the default.
             */
            enum class Mask {
                @JsonProperty("card")
                CARD,

                @JsonProperty("face")
                FACE,

                @JsonEnumDefaultValue
                @JsonProperty("none")
                NONE,
            }
        }

        @JsonTypeName("close")
        data class Close(
            @param:JsonProperty("status") @get:JsonProperty("status") val status: Status,
        ) : RenterValidationWebAction() {
            /**
             * ABORT is marked as the fallback for an unrecognized status, so it resolves to
             * proceed = false.
             */
            enum class Status {
                @JsonProperty("proceed")
                PROCEED,

                @JsonEnumDefaultValue
                @JsonProperty("abort")
                ABORT,
            }
        }

        /**
         * perform does nothing for this case.
         */
        data object Unknown : RenterValidationWebAction()
    }

    companion object {
        /**
         * This must match the name used in both addJavascriptInterface and the onUploadCompleted
         * script.
         */
        private const val JAVASCRIPT_OBJECT_ID = "android"
        private const val TALROMEX_HOST_SUBSTRING = "talromex"
        private const val AMOVENS_HOST_SUBSTRING = "amovens"
        private const val TALROMEX_REALM = "Application"
    }
}
