/*
 * Shows a full-screen CameraX preview inside a Compose screen, takes a photo into a file path the
 * view model supplies, and then shows that photo with try-again and continue buttons. The view
 * model owns the screen state: permission status, mode, which cameras exist, flash state and the
 * pending capture request. The activity owns the CameraX objects and reports results back to it.
 * Once permission is granted, the preview view is created, the camera provider is fetched
 * asynchronously, cameras are checked and use cases are bound. A capture then runs when the view
 * model publishes a take-photo configuration.
 */
package dk.talromex.screens.camera

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.Metadata
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.window.layout.WindowMetricsCalculator
import coil.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.R
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.camera.ShutterButton
import dk.talromex.composables.camera.FlashButton
import dk.talromex.composables.camera.SwitchCameraButton
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.camera.CameraScreenContents.TakePhotoConfiguration
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import java.io.File

class CameraActivity : Hilt_CameraActivity<CameraScreenArgs, CameraScreenContents, CameraViewModel>() {
    /**
     * Assigned only in the AndroidView factory inside CameraView, so bindCameraUseCases relies on
     * that factory having run before it reads the surface provider.
     */
    private lateinit var previewView: PreviewView
    /**
     * Stays null until the provider future completes, so until then hasBackCamera and
     * hasFrontCamera report false and bindCameraUseCases throws.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    internal var imageCapture: ImageCapture? = null
    override val argsClass = CameraScreenArgs::class.java
    override val viewModel: CameraViewModel by viewModels()

    /**
     * Set first from the screen arguments in onCreate. It may be overridden once the provider is
     * known, and switchCamera toggles it. Every rebind reads it.
     */
    @CameraSelector.LensFacing
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Lazy, so the listener is created on the first enable in onStart. It only changes the capture
     * rotation, never the preview, so it also works while the activity is locked to portrait.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // The sensor reports unknown when the device lies flat, and the last rotation is
                // kept in that case.
                if (orientation == ORIENTATION_UNKNOWN) return

                // Keep the captured image upright for the current device rotation
                val rotation = when (orientation) {
                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                // Null before the first bind. A rebind builds a fresh ImageCapture that starts
                // without this rotation until the next orientation event arrives.
                imageCapture?.targetRotation = rotation
            }
        }
    }

    /**
     * Both lookups can throw while camera info is unavailable, and that propagates to the provider
     * listener in CameraView.
     */
    @Throws(CameraInfoUnavailableException::class)
    private fun checkAvailableCameras() {
        val hasBackCamera = hasBackCamera()
        val hasFrontCamera = hasFrontCamera()

        // The view model uses these flags to decide whether the switch-camera button is shown.
        viewModel.onCameraAvailabilityChecked(
            hasBackCamera = hasBackCamera,
            hasFrontCamera = hasFrontCamera
        )
    }

    private fun checkFlashState() {
        // Auto flash has no state of its own in FlashState and is shown as on. Any other value,
        // including a null imageCapture, becomes null.
        val flashState = when (imageCapture?.flashMode) {
            ImageCapture.FLASH_MODE_ON, ImageCapture.FLASH_MODE_AUTO -> FlashState.ON
            ImageCapture.FLASH_MODE_OFF -> FlashState.OFF
            else -> null
        }

        viewModel.onFlashStateChecked(flashState)
    }

    /**
     * Rebuilds both use cases from scratch on every call, so a camera switch also resets flash to
     * on.
     */
    private fun bindCameraUseCases() {
        val screenSize = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
            .bounds

        // For example, a 1080 by 2400 window gives 2.222, so the target is 2000 by 4444. The
        // target follows the window's shape rather than a fixed ratio.
        val screenAspectRatio = screenSize.height().toFloat() / screenSize.width()

        val resolution = Size(CameraScreenConstants.TARGET_RESOLUTION_WIDTH_HINT, (CameraScreenConstants.TARGET_RESOLUTION_WIDTH_HINT * screenAspectRatio).toInt())

        // Only CameraView's provider listener sets the provider, and it does so before calling
        // here. Any earlier call fails immediately.
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        preview = Preview
            .Builder()
            .setTargetResolution(resolution)
            .build()

        imageCapture = ImageCapture
            .Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_ON)
            .setTargetResolution(resolution)
            .build()

        // Releases the previous camera's use cases so that the same lifecycle can bind the newly
        // selected lens.
        cameraProvider.unbindAll()

        try {
            // Binding to the activity makes CameraX start and stop the camera with the activity's
            // lifecycle, so nothing here opens or closes it by hand.
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture
            )

            preview?.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exception: Exception) {
            // A failed bind is only logged. The screen stays in capture mode with no live preview,
            // and `camera` keeps its earlier value.
            logger.logException(RuntimeException("Use case binding failed", exception))
        }

        // Runs whether or not binding succeeded, so the flash button always matches the new
        // ImageCapture, which starts with flash on.
        checkFlashState()
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    @Throws(CameraInfoUnavailableException::class)
    private fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    /**
     * Writes straight to the configured path. If no ImageCapture is bound yet, nothing happens and
     * the view model gets neither callback.
     */
    internal fun capturePhoto(takePhotoConfiguration: TakePhotoConfiguration) {
        val outputFile = File(takePhotoConfiguration.pictureFilePath)
        imageCapture?.let { imageCapture ->
            val metadata = Metadata().apply {
                // Front-camera shots are saved mirrored, matching what the user saw in the
                // preview.
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }
            val outputOptions = OutputFileOptions
                .Builder(outputFile)
                .setMetadata(metadata)
                .build()
            // Both callbacks run on the main thread, so they can update the view model directly.
            val executor = ContextCompat.getMainExecutor(this)
            imageCapture.takePicture(
                outputOptions,
                executor,
                object : OnImageSavedCallback {
                    override fun onError(exception: ImageCaptureException) {
                        logger.logException(RuntimeException("Image capture failed", exception))
                        viewModel.onPhotoCaptureError()
                    }

                    override fun onImageSaved(outputFileResults: OutputFileResults) = viewModel.onPhotoTaken()
                }
            )
        }
    }

    /**
     * The button that calls this is only shown when both lenses exist, so the toggle never picks a
     * missing camera.
     */
    internal fun switchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        bindCameraUseCases()
    }

    internal fun switchFlashState() {
        imageCapture?.apply {
            // Auto and on both become off, and everything else becomes on. Auto is therefore never
            // reached again once the user toggles.
            flashMode = when (flashMode) {
                ImageCapture.FLASH_MODE_AUTO, ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_OFF
                else -> ImageCapture.FLASH_MODE_ON
            }
        }

        checkFlashState()
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()
        // Transparent bars together with the decor setting in onCreate let the preview run edge to
        // edge.
        systemUiController.setSystemBarsColor(
            color = Color.Transparent
        )

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            backgroundColor = Color.Black
        ) { _, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            // The system dialog's answer is fed back to the view model. That changes
            // cameraPermissionRequestState, which restarts the effect below.
            val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
                viewModel.onCameraPermissionRequestResult(isGranted)
            }

            // When the permission was granted earlier, it is reported without prompting. Otherwise
            // a request is launched each time the state changes while it is not yet granted.
            LaunchedEffect(contents.cameraPermissionRequestState) {
                if (contents.cameraPermissionRequestState != PermissionRequestState.GRANTED) {
                    if (cameraPermissionState.status.isGranted) {
                        viewModel.onCameraPermissionRequestResult(true)
                    } else {
                        cameraPermissionState.launchPermissionRequest()
                    }
                }
            }

            when (contents.mode) {
                CameraScreenContents.Mode.CAPTURE -> {
                    // The preview and CameraX setup are composed only after permission is granted,
                    // so the provider is never fetched without it.
                    if (contents.cameraPermissionRequestState == PermissionRequestState.GRANTED) {
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            CameraView(
                                takePhotoConfiguration = contents.takePhotoConfiguration,
                                modifier = Modifier.fillMaxSize()
                            )
                            CameraViewOverlay()
                            FlashButton(
                                onClick = { switchFlashState() },
                                state = contents.flashState,
                                modifier = Modifier
                                    .systemBarsPadding()
                                    .align(Alignment.TopCenter)
                            )
                            ConstraintLayout(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .systemBarsPadding()
                                    .padding(bottom = SpacingTokens.spacing4)
                                    .align(Alignment.BottomCenter)
                            ) {
                                val (captureButton, switchCameraButton) = createRefs()

                                ShutterButton(
                                    onClick = { viewModel.onShutterButtonClicked() },
                                    contentDescription = L10n.Shared.Camera.takePhoto,
                                    modifier = Modifier.constrainAs(captureButton) {
                                        centerHorizontallyTo(parent)
                                    }
                                )
                                // With a single camera the button is left out. The lens is then
                                // fixed to whichever camera exists by the fallback in CameraView.
                                if (contents.showSwitchCameraButton) {
                                    SwitchCameraButton(
                                        onClick = { switchCamera() },
                                        contentDescription = L10n.Shared.Camera.switchCamera,
                                        modifier = Modifier.constrainAs(switchCameraButton) {
                                            centerVerticallyTo(captureButton)
                                            end.linkTo(parent.end)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                // Leaving capture mode removes CameraView from composition. Returning to capture
                // mode creates a new PreviewView and runs the setup effect again.
                CameraScreenContents.Mode.CONFIRM -> {
                    ConfirmPhotoView(
                        contents = contents
                    )
                }
                else -> {}
            }
        }
    }

    @Composable
    private fun CameraView(
        takePhotoConfiguration: TakePhotoConfiguration?,
        modifier: Modifier = Modifier
    ) {
        AndroidView(
            factory = { context ->
                previewView = PreviewView(context)
                previewView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                previewView
            },
            modifier = modifier
        )

        // The key never changes, so this runs once each time CameraView enters composition. The
        // listener runs on the main executor after the provider future completes.
        LaunchedEffect(true) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this@CameraActivity)
            cameraProviderFuture.addListener(
                {
                    cameraProvider = cameraProviderFuture.get()
                    // Fall back to whichever camera exists when only one is available
                    lensFacing = if (hasBackCamera() && hasFrontCamera()) {
                        lensFacing
                    } else if (hasBackCamera()) {
                        CameraSelector.LENS_FACING_BACK
                    } else if (hasFrontCamera()) {
                        CameraSelector.LENS_FACING_FRONT
                    } else {
                        error("Back and front camera are unavailable")
                    }
                    // The availability check must follow assigning the provider, because with a
                    // null provider both lookups return false.
                    checkAvailableCameras()
                    bindCameraUseCases()
                },
                ContextCompat.getMainExecutor(this@CameraActivity)
            )
        }

        // Keyed on the configuration object, so a capture fires when the view model publishes a
        // new non-null value. Republishing an equal value does not fire it again.
        LaunchedEffect(takePhotoConfiguration) {
            if (takePhotoConfiguration != null) {
                capturePhoto(takePhotoConfiguration)
            }
        }
    }

    @Composable
    private fun CameraViewOverlay() {
        // Not keyed, since the crop mode comes from the screen arguments and is read once per
        // composition of the overlay.
        val overlayDrawableResId = remember {
            when (viewModel.args.cropMode) {
                // These crop modes draw nothing over the preview.
                CropMode.THREE_TWO, CropMode.EIGHT_FIVE, CropMode.NONE, CropMode.SELFIE -> null
                CropMode.CARD_OVERLAY -> R.drawable.camera_overlay_card
                CropMode.SELFIE_OVERLAY -> R.drawable.camera_overlay_selfie
            }
        }

        if (overlayDrawableResId != null) {
            BoxWithConstraints {
                Image(
                    painter = painterResource(id = overlayDrawableResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    @Composable
    private fun ConfirmPhotoView(contents: CameraScreenContents) {
        // The photo takes all height left after the button row because of weight(1f), and it is
        // cropped to fill it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AsyncImage(
                model = contents.pictureFilePath,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentScale = ContentScale.Crop
            )
            // Both buttons only notify the view model, which decides whether to return to capture
            // mode or finish.
            ButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(SpacingTokens.spacing4),
                content = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onRetakePhotoClicked() },
                        text = L10n.Shared.tryAgain,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                    PrimaryMediumButton(
                        onClick = { viewModel.onConfirmPhotoClicked() },
                        text = L10n.Shared.`continue`,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                    )
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, which is why the overlay controls and buttons
        // add system-bar padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Overlay and selfie modes lock to portrait so the overlay drawing stays aligned with the
        // preview. The other modes follow the sensor, including upside-down.
        requestedOrientation = when (viewModel.args.cropMode) {
            CropMode.THREE_TWO, CropMode.EIGHT_FIVE, CropMode.NONE -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            CropMode.CARD_OVERLAY, CropMode.SELFIE, CropMode.SELFIE_OVERLAY -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Only the starting lens. The provider listener may replace it when that camera is
        // missing.
        lensFacing = when (viewModel.args.cameraLensFacing) {
            CameraLensFacing.BACK -> CameraSelector.LENS_FACING_BACK
            CameraLensFacing.FRONT -> CameraSelector.LENS_FACING_FRONT
        }
    }

    override fun onStart() {
        super.onStart()
        // Rotation tracking is active only while the activity is visible. It is paired with
        // disable in onStop so the sensor listener does not outlive the visible screen.
        orientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }
}
