/*
 * Runs a landscape camera screen that takes a series of condition photos, one per step. The
 * Compose UI reads screen contents from the view model and forwards taps back to it. CameraX is
 * driven from this activity. Once the camera permission is granted, the preview composes and
 * asynchronously obtains the camera provider, picks a lens, reports camera availability and binds
 * the preview and capture use cases. A non-null take-photo configuration in the contents starts a
 * capture into the configured file, and the result goes back to the view model as success or
 * error.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import io.ktor.http.Url
import android.Manifest
import android.content.res.Configuration
import android.os.Bundle
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.window.layout.WindowMetricsCalculator
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.camera.CloseButton
import dk.talromex.composables.camera.FlashButton
import dk.talromex.composables.camera.QuestionMarkButton
import dk.talromex.composables.camera.ShutterButton
import dk.talromex.composables.camera.SwitchCameraButton
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.animation.AnimatedView
import java.io.File

/**
 * Supplies the arguments class and the view model to the generic screen base. It holds the CameraX
 * objects as mutable fields so that composables, click handlers and lifecycle callbacks can all
 * act on the same bound camera.
 */
@AndroidEntryPoint
class RentalContractConditionPhotoFlowActivity :
    Hilt_RentalContractConditionPhotoFlowActivity<
    RentalContractConditionPhotoFlowScreenArgs,
    RentalContractConditionPhotoFlowScreenContents,
    RentalContractConditionPhotoFlowViewModel
    >() {

    // Tells the base class which type to read the screen arguments as.
    override val argsClass: Class<RentalContractConditionPhotoFlowScreenArgs> =
        RentalContractConditionPhotoFlowScreenArgs::class.java

    override val viewModel: RentalContractConditionPhotoFlowViewModel by viewModels()

    // Assigned inside the AndroidView factory. bindCameraUseCases reads it, so binding before the
    // preview view has been created would fail on the lateinit access.
    private lateinit var previewView: PreviewView
    // Result of the last successful bindToLifecycle; it is not read anywhere below.
    private var camera: Camera? = null
    // Null until the provider future completes. Until then hasBackCamera and hasFrontCamera return
    // false, and bindCameraUseCases throws.
    private var cameraProvider: ProcessCameraProvider? = null
    // Replaced with a new instance on every bind. A flash mode set through switchFlashState
    // therefore does not survive a camera switch.
    internal var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    // Starts on the back lens. When the device has both lenses, the provider listener keeps this
    // value, and switchCamera toggles it.
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    // Created lazily on first access in onStart. It is enabled only between onStart and onStop, so
    // rotation updates reach the current imageCapture only while the activity is visible.
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(angle: Int) {
                when (angle) {
                    in 0 until 45, in 315 until 360 -> imageCapture?.targetRotation = Surface.ROTATION_0
                    in 225 until 315 -> imageCapture?.targetRotation = Surface.ROTATION_90
                    in 135 until 225 -> imageCapture?.targetRotation =
                        Surface.ROTATION_180
                    in 45 until 135 -> imageCapture?.targetRotation =
                        Surface.ROTATION_270
                    else -> {
                        // Ignore
                    }
                }
            }
        }
    }

    // Root UI. Nothing camera-related composes until the permission state in the contents is
    // GRANTED. The bottom sheet composes regardless of permission.
    @OptIn(ExperimentalPermissionsApi::class, ExperimentalFoundationApi::class)
    @Composable
    override fun ScreenView() {
        // Both bar colours are set to transparent. Together with the decor setting in onCreate,
        // this lets the black preview show behind the status and navigation bars.
        val systemUiController = rememberSystemUiController()
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
        )

        // Back and close callbacks are empty lambdas here; leaving the screen goes through
        // onCloseClick on the close button.
        ScreenScaffold(viewModel = viewModel, messageChannel = screenMessagingManager.messageChannel, containerColor = Color.Black) { _, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // Permission results go straight to the view model, which updates
            // cameraPermissionRequestState in the contents.
            val cameraPermissionState =
                rememberPermissionState(
                    Manifest.permission.CAMERA,
                    onPermissionResult = viewModel::onCameraPermissionRequestResult,
                )
            // Keyed on the request state, so the system prompt is launched on first composition
            // and again each time the view model changes that state.
            LaunchedEffect(contents.cameraPermissionRequestState) {
                cameraPermissionState.launchPermissionRequest()
            }

            if (contents.cameraPermissionRequestState == PermissionRequestState.GRANTED) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The preview sits underneath everything else in the Box. In portrait it still
                    // composes and binds, with the turn-device overlay drawn on top.
                    CameraView(
                        configuration = contents.takePhotoConfiguration,
                        modifier = Modifier.fillMaxSize(),
                    )

                    // Capture controls exist only in landscape. Portrait shows an 80% opaque
                    // overlay asking the user to rotate the device.
                    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        TurnDeviceView(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .background(TalroMexTheme.colors.foregroundGray100.copy(alpha = 0.8f)),
                        )
                    } else {
                        CloseButton(
                            onClick = viewModel::onCloseClicked,
                            contentDescription = L10n.Shared.close,
                            modifier =
                                Modifier
                                    .systemBarsPadding()
                                    .padding(start = SpacingTokens.spacing4)
                                    .align(Alignment.TopStart),
                        )

                        FlashButton(
                            onClick = ::switchFlashState,
                            state = contents.flashState,
                            modifier =
                                Modifier
                                    .systemBarsPadding()
                                    .padding(end = SpacingTokens.spacing4)
                                    .align(Alignment.TopEnd),
                        )

                        // Enabled only while no take-photo configuration is pending. While one is
                        // set, the button shows a loader, which blocks a second tap until the
                        // contents change.
                        ShutterButton(
                            onClick = { viewModel.onShutterButtonClicked() },
                            contentDescription = L10n.Shared.Camera.takePhoto,
                            modifier =
                                Modifier
                                    .systemBarsPadding()
                                    .padding(end = SpacingTokens.spacing4)
                                    .align(Alignment.CenterEnd),
                            enabled = contents.takePhotoConfiguration == null,
                            loading = contents.takePhotoConfiguration != null,
                        )

                        QuestionMarkButton(
                            onClick = viewModel::onQuestionMarkButtonClicked,
                            contentDescription = L10n.Shared.close,
                            modifier =
                                Modifier
                                    .systemBarsPadding()
                                    .padding(start = SpacingTokens.spacing4)
                                    .align(Alignment.BottomStart),
                        )

                        // initialPage is used only when the state is first remembered. Later step
                        // changes arrive through the LaunchedEffect below. The page count lambda
                        // reads the current steps list.
                        val pagerState =
                            rememberPagerState(initialPage = contents.stepIndex, pageCount = { contents.steps.size })

                        RentalContractConditionPhotoFlowStepsPager(
                            pagerState = pagerState,
                            steps = contents.steps,
                            modifier =
                                Modifier
                                    .systemBarsPadding()
                                    .padding(bottom = SpacingTokens.spacing3)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.BottomCenter),
                        )

                        // Restarts whenever stepIndex changes and animates the pager to it. This
                        // is the only way the pager moves, because user scrolling is disabled.
                        LaunchedEffect(pagerState, contents.stepIndex) {
                            pagerState.animateScrollToPage(contents.stepIndex)
                        }

                        // The view model sets this flag, presumably from the availability reported
                        // by checkAvailableCameras.
                        if (contents.showSwitchCameraButton) {
                            SwitchCameraButton(
                                onClick = ::switchCamera,
                                contentDescription = L10n.Shared.Camera.switchCamera,
                                modifier =
                                    Modifier
                                        .systemBarsPadding()
                                        .padding(end = SpacingTokens.spacing4)
                                        .align(Alignment.BottomEnd),
                            )
                        }
                    }
                }
            }

            // Composed outside the permission check, so help or info sheets can appear before the
            // camera is granted.
            BottomSheet(
                content = contents.bottomSheetContent,
            )
        }
    }

    // Shows a modal sheet of paragraphs when content is non-null. A null content leaves nothing
    // composed and hides the sheet state.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes show() go straight to the fully expanded state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems ->
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = viewModel::onBottomSheetClosed,
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    paragraphs = content.paragraphs,
                    onParagraphAction = { url: Url ->
                        navigate(
                            ScreenNavigation.Start(
                                SimpleTalroMexWebScreenArgs(url),
                            ),
                        )
                    },
                )
            // No sheet composable is emitted when content is null.
            null -> Unit
        }

        // Keyed on content, so every new content value re-shows the sheet and a null value hides
        // it. Dismissal by the user is reported through onBottomSheetClosed.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // Hosts the CameraX PreviewView inside Compose. It owns two effects: one-time camera setup,
    // and capture whenever a new configuration arrives.
    @Composable
    private fun CameraView(
        configuration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration?,
        modifier: Modifier = Modifier,
    ) {
        AndroidView(
            factory = { context ->
                PreviewView(context).apply {
                    // Stores the created view on the activity so bindCameraUseCases can attach the
                    // preview surface to it.
                    this@RentalContractConditionPhotoFlowActivity.previewView = this
                    this.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                        )
                }
            },
            modifier = modifier,
        )

        // Keyed on a constant, so provider setup runs once per entry into composition. Leaving and
        // re-entering composition, for example when permission state changes, runs it again.
        LaunchedEffect(true) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this@RentalContractConditionPhotoFlowActivity)

            // The listener runs on the main executor, so the field writes and the view model calls
            // inside it happen on the UI thread.
            cameraProviderFuture.addListener({
                cameraProvider = cameraProviderFuture.get()

                // Select lensFacing depending on the available camera lens facing.
                lensFacing =
                    when {
                        // With both lenses present, the current choice is kept: the back lens at
                        // start, or the lens picked by a previous switch if setup runs again. With
                        // neither lens, the listener throws.
                        hasBackCamera() && hasFrontCamera() -> lensFacing
                        hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                        hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                        else -> throw IllegalStateException("Back and front camera are unavailable")
                    }

                // Availability is reported before binding so the view model can decide on the
                // switch-camera button independently of whether binding succeeds.
                checkAvailableCameras()

                bindCameraUseCases()
            }, ContextCompat.getMainExecutor(this@RentalContractConditionPhotoFlowActivity))
        }

        // A pending take-photo configuration triggers the capture
        LaunchedEffect(configuration) {
            // Because the effect is keyed on the configuration, one non-null value starts exactly
            // one capture. If imageCapture has not been built yet, an error is reported instead.
            if (configuration != null) {
                capturePhoto(configuration)
            }
        }
    }

    // Shows the steps in a pager, with a dot indicator below, at the bottom of the landscape view.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun RentalContractConditionPhotoFlowStepsPager(pagerState: PagerState, steps: List<RentalContractConditionPhotoFlowStep>, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
        ) {
            // Each page shows the card of the step at that index, so steps must contain at least
            // stepIndex + 1 items.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f, fill = false).padding(bottom = SpacingTokens.spacing2),
                userScrollEnabled = false,
                pageContent = RentalContractConditionPhotoFlowActivityRentalContractConditionPhotoFlowStepsPagerClosure1x1(steps),
            )

            HorizontalPagerIndicator(
                state = pagerState,
                pageCount = steps.size,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = TalroMexTheme.colors.foregroundBlue60,
                indicatorWidth = 10.dp,
            )
        }
    }

    // Portrait overlay: a looping animation above a centred instruction text.
    @Composable
    private fun TurnDeviceView(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
        ) {
            AnimatedView(
                modifier =
                    Modifier
                        .padding(horizontal = SpacingTokens.spacing6)
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                animation = AnimationAssets.keylessPhotos,
                loopMode = AnimationAsset.LoopMode.LOOP,
            )

            Text(
                text = L10n.Rental.Contract.Steps.Condition.Photos.Overlay.title,
                modifier =
                    Modifier
                        .padding(horizontal = 72.dp)
                        .padding(top = SpacingTokens.spacing5),
                style =
                    TalroMexTheme.typography.titleMBrand.copy(
                        color = TalroMexTheme.colors.foregroundGray0,
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }

    // Rebuilds and rebinds the preview and capture use cases for the current lensFacing. It is
    // called after provider setup and on every camera switch, and finishes by reporting the flash
    // mode to the view model.
    private fun bindCameraUseCases() {
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
        // The window's height-to-width ratio. In landscape with 2400x1080 bounds it is
        // 1080 / 2400 = 0.45.
        val heightToWidthRatio = metrics.height() / metrics.width().toFloat()
        // Fixed width of 2000 with a height following the window aspect. For the 0.45 ratio above
        // this gives Size(2000, 900); in portrait with 1080x2400 bounds it gives Size(2000, 4444).
        val imageTargetSize = Size(2000, (2000 * heightToWidthRatio).toInt())
        // Calling this before the provider future has completed throws here.
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview =
            Preview.Builder()
                .setTargetResolution(imageTargetSize)
                .build()

        imageCapture =
            ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_ON)
                .setTargetResolution(imageTargetSize)
                .build()

        // Unbinding everything first means a camera switch never leaves the old lens's use cases
        // attached to the lifecycle.
        cameraProvider.unbindAll()

        try {
            // Binding is tied to the activity lifecycle, so CameraX starts and stops the camera
            // with onStart and onStop.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

            preview?.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exc: Exception) {
            // A binding failure is only logged; the screen stays up with no preview, and the flash
            // state is still reported below.
            logger.logException(RuntimeException("Use case binding failed", exc))
        }

        // The capture use case was just rebuilt with FLASH_MODE_ON, so after every bind the view
        // model receives FlashState.ON.
        checkFlashState()
    }

    // Writes one JPEG to the path given by the configuration. Success reports the configured photo
    // name to the view model; failure logs and reports an error.
    internal fun capturePhoto(takePhotoConfiguration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration) {
        val photoFile = File(takePhotoConfiguration.pictureFilePath.toString())
        // Reports an error and returns if the camera has not been bound, so the view model
        // always hears back for that configuration.
        val imageCapture: ImageCapture = imageCapture ?: run {
            viewModel.onPhotoCaptureError()
            return
        }

        val metadata = ImageCapture.Metadata()

        // Mirror image when using the front camera
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT

        // Create output options object which contains file + metadata
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()

        // Setup image capture listener which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Called on the main executor. The exception is wrapped before logging so the log
                // carries a capture-specific message.
                override fun onError(exception: ImageCaptureException) {
                    logger.logException(RuntimeException("Image capture failed", exception))
                    viewModel.onPhotoCaptureError()
                }

                // The output URI is not used; the view model identifies the photo only by the
                // configuration's photoName.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    viewModel.onPhotoTaken(photoName = takePhotoConfiguration.photoName)
                }
            },
        )
    }

    // Passes both lens checks to the view model. Both are false if the provider is not yet set.
    private fun checkAvailableCameras() {
        val hasBackCamera = hasBackCamera()
        val hasFrontCamera = hasFrontCamera()

        viewModel.onCameraAvailabilityChecked(hasBackCamera = hasBackCamera, hasFrontCamera = hasFrontCamera)
    }

    // Maps the current CameraX flash mode to the UI's two-state FlashState: AUTO and ON both
    // become ON, OFF becomes OFF. Any other mode, or no capture use case, is reported as null.
    private fun checkFlashState() {
        val flashState =
            when (imageCapture?.flashMode) {
                ImageCapture.FLASH_MODE_AUTO, ImageCapture.FLASH_MODE_ON -> FlashState.ON
                ImageCapture.FLASH_MODE_OFF -> FlashState.OFF
                else -> null
            }

        viewModel.onFlashStateChecked(flashState = flashState)
    }

    // Uses the provider's lens query; a missing provider counts as no camera.
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    // Flips between front and back and rebinds immediately. This resets the flash mode to on,
    // because binding builds a new capture use case.
    internal fun switchCamera() {
        lensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }

        // Re-bind use cases to update selected camera
        bindCameraUseCases()
    }

    // Toggles between off and on. AUTO counts as on, so it turns off. Without a bound capture use
    // case, nothing changes and null is reported.
    internal fun switchFlashState() {
        val imageCapture = imageCapture

        if (imageCapture != null) {
            when (imageCapture.flashMode) {
                ImageCapture.FLASH_MODE_AUTO, ImageCapture.FLASH_MODE_ON -> imageCapture.flashMode = ImageCapture.FLASH_MODE_OFF
                else -> imageCapture.flashMode = ImageCapture.FLASH_MODE_ON
            }
        }

        // Runs even when nothing was toggled, so the button always reflects the actual capture
        // state.
        checkFlashState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars. This is why every control applies
        // systemBarsPadding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    // Rotation tracking starts with visibility and stops in onStop, so the sensor listener does
    // not run while the activity is in the background.
    override fun onStart() {
        super.onStart()
        orientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }
}
