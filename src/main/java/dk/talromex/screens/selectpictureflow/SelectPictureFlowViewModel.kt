/*
 * Runs a picture-selection flow. When it starts, it either shows a bottom sheet for choosing an
 * action or goes straight to the one camera or gallery stage requested. The picture then moves
 * through rotate, crop and size-reduction stages before the screen finishes with a result code.
 * The screen contents carry the bottom-sheet state, the camera permission state and the current
 * picture file path. Each stage that writes a new file replaces that path, so the finish step
 * reports the file written last. External screens are opened with navigate, and the flow continues
 * when the host calls back with onPictureTaken, onPictureCropped or onGalleryImagePictureSelected.
 */
package dk.talromex.screens.selectpictureflow

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenResult
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.extensions.IOUtils
import dk.talromex.utils.extensions.ImageUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.io.files.Path
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Every intermediate picture is written under picturesDirectoryFile, and objectMapper serializes
 * only the OK result.
 */
class SelectPictureFlowViewModel @Inject constructor(
    private val picturesDirectoryFile: File,
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<SelectPictureFlowScreenArgs, SelectPictureFlowScreenContents>() {

    /**
     * Jackson's TypeReference keeps the full generic state type, including its contents type,
     * which a plain class reference would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<SelectPictureFlowScreenContents>> =
        SelectPictureFlowViewModelStateTypeReferenceClosure()

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // State that already has contents means the flow has been set up, so a later resume
            // does not start it again.
            if (it is ScreenState.ScreenStateWithContents<*>) return@launchWithStateSnapshot

            // With no actions there is no stage to start, so the flow ends with an error.
            if (args.pictureActions.isEmpty()) {
                onFlowError()
                return@launchWithStateSnapshot
            }

            // The chooser appears for two or more actions, or for DELETE or PREVIEW even when it
            // is the only action. For example, [GALLERY] skips the sheet, while [PREVIEW] and
            // [CAMERA, GALLERY] both show it.
            if (args.pictureActions.size >= 2 || args.pictureActions.contains(PictureAction.DELETE) || args.pictureActions.contains(PictureAction.PREVIEW)) {
                val bottomSheetContent = SelectPictureFlowScreenContents.BottomSheetContent.ActionChooser(args.pictureActions)
                val initialScreenContents = SelectPictureFlowScreenContents(bottomSheetContent, PermissionRequestState.UNKNOWN, null)
                updateState(ScreenState.ScreenStateWithContents.Updated(initialScreenContents))
                return@launchWithStateSnapshot
            }

            // Contents are stored before the single stage starts, because later stages require
            // contents in the state.
            val initialScreenContents = SelectPictureFlowScreenContents(null, PermissionRequestState.UNKNOWN, null)
            updateState(ScreenState.ScreenStateWithContents.Updated(initialScreenContents))
            when (args.pictureActions.first()) {
                PictureAction.CAMERA -> {
                    takePictureStage()
                }
                PictureAction.GALLERY -> {
                    selectPictureFromGalleryStage()
                }
                PictureAction.DELETE -> {}
                PictureAction.PREVIEW -> {}
            }
        }
    }

    /**
     * The boolean becomes GRANTED or DENIED, and that state is handed to the update closures
     * together with this view model.
     */
    fun onCameraPermissionRequestResult(permissionGranted: Boolean) {
        val cameraPermissionRequestState =
            if (permissionGranted) PermissionRequestState.GRANTED
            else when (permissionGranted) {
                true -> PermissionRequestState.GRANTED
                false -> PermissionRequestState.DENIED
            }

        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SelectPictureFlowViewModelOnCameraPermissionRequestResultClosure1x1(cameraPermissionRequestState),
                SelectPictureFlowViewModelOnCameraPermissionRequestResultClosure1x2(cameraPermissionRequestState, this@SelectPictureFlowViewModel),
                successUpdate = SelectPictureFlowViewModelOnCameraPermissionRequestResultClosure1x3(this@SelectPictureFlowViewModel),
            )
        }
    }

    /**
     * The chooser is marked done before the camera stage starts, the same order that
     * onOpenGallery, onDeletePicture and onPreviewPicture follow.
     */
    fun onOpenCamera() {
        markBottomSheetDone()
        requestCameraPermission()
    }

    private fun takePictureStage() {
        requestCameraPermission()
    }

    fun onOpenGallery() {
        markBottomSheetDone()
        selectPictureFromGalleryStage()
    }

    private fun selectPictureFromGalleryStage() {
        navigate(ScreenNavigation.External.Gallery(7401))
    }

    /**
     * The state is set to update-initiated before the copy starts. Any IOException, whether from
     * building the path or from copying, ends the flow with an error.
     */
    fun onGalleryImagePictureSelected(selectedPictureInputStream: InputStream) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val initiatedState = it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(initiatedState)

            try {
                val selectedPictureFilePath = buildGalleryPicturePath()

                // use closes the gallery stream even when the copy throws.
                selectedPictureInputStream.use { inputStream ->
                    IOUtils.copy(inputStream, selectedPictureFilePath)
                }

                // The copied file's path is stored before the next stage, because the crop and
                // reduce stages read the path from state.
                val contents = it.contents.copy(currentPictureFilePath = selectedPictureFilePath)
                updateState(ScreenState.ScreenStateWithContents.Updated(contents))

                rotatePictureStage(pictureSource = PictureSource.GALLERY)
            } catch (e: IOException) {
                onFlowError()
            }
        }
    }

    /**
     * The camera path does not set currentPictureFilePath here, so the next stages use whatever
     * path the contents already hold.
     */
    fun onPictureTaken() {
        rotatePictureStage(pictureSource = PictureSource.CAMERA)
    }

    /**
     * Passes straight on to the crop stage and keeps the picture source.
     */
    private fun rotatePictureStage(pictureSource: PictureSource) {
        cropPictureStage(pictureSource)
    }

    /**
     * Cropping is skipped when skipCroppingStage is set, when cropMode is NONE, or when an overlay
     * mode was used with the camera. For example, SELFIE_OVERLAY from CAMERA goes straight to
     * reduction, while SELFIE_OVERLAY from GALLERY opens the crop screen.
     */
    internal fun cropPictureStage(pictureSource: PictureSource) {
        when {
            args.skipCroppingStage -> reducePictureStage()
            args.cropMode == CropMode.NONE -> reducePictureStage()
            (
                    args.cropMode == CropMode.CARD_OVERLAY
                ||
                    args.cropMode == CropMode.SELFIE_OVERLAY
                )
                &&
                    pictureSource == PictureSource.CAMERA -> reducePictureStage()
            else -> viewModelScope.launchWithStateSnapshotRequireContents {
                // requireNotNull throws when no picture path is stored yet.
                val croppedPictureFilePath = buildCroppedPicturePath()

                navigate(ScreenNavigation.External.CropImage(
                    cropMode = args.cropMode,
                    sourcePictureFilePath = Path(requireNotNull(it.contents.currentPictureFilePath)),
                    destinationPictureFilePath = Path(croppedPictureFilePath)
                ))

                // The state points at the crop destination right after navigating, so the
                // reduction stage reached through onPictureCropped reads the cropped file.
                val contents = it.contents.copy(currentPictureFilePath = croppedPictureFilePath)
                updateState(ScreenState.ScreenStateWithContents.Updated(contents))
            }
        }
    }

    /**
     * Called once the crop screen has written its output.
     */
    fun onPictureCropped() {
        reducePictureStage()
    }

    fun onDeletePicture() {
        markBottomSheetDone()
        deletePictureStage()
    }

    fun onPreviewPicture() {
        markBottomSheetDone()
        previewPictureStage()
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SelectPictureFlowViewModelOnBottomSheetClosedClosure1x1(),
                SelectPictureFlowViewModelOnBottomSheetClosedClosure1x2(),
                successUpdate = SelectPictureFlowViewModelOnBottomSheetClosedClosure1x3(this@SelectPictureFlowViewModel),
            )
        }
    }

    private fun reducePictureStage() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // File.length returns 0 for a missing file. With the limit shown, a 300000-byte
            // picture finishes at once, while a 600000-byte picture is reduced.
            val currentPictureFilePath = requireNotNull(it.contents.currentPictureFilePath)
            // Pictures of at most 512 KiB are used without reducing them
            if (File(currentPictureFilePath).length() <= 524288L) {
                finishWithResultCodeOk()
                return@launchWithStateSnapshotRequireContents
            }

            try {
                // The reduced copy goes to a new file and the source file is left as it is.
                val reducedPictureFilePath = buildReducedPicturePath()
                ImageUtils.reduceImage(currentPictureFilePath, reducedPictureFilePath)

                // finishWithResultCodeOk takes its own state snapshot, so the reduced path must be
                // stored before it is called.
                val contents = it.contents.copy(currentPictureFilePath = reducedPictureFilePath)
                updateState(ScreenState.ScreenStateWithContents.Updated(contents))

                finishWithResultCodeOk()
            } catch (e: IOException) {
                onFlowError()
            }
        }
    }

    private fun deletePictureStage() {
        finishWithResultCodeDelete()
    }

    private fun previewPictureStage() {
        finishWithResultCodePreview()
    }

    /**
     * The error message is emitted first, then the screen finishes with the error code and no
     * payload.
     */
    fun onFlowError() {
        emitMessageErrorUnknown()
        finishWithResultCodeError()
    }

    fun onFlowCanceled() {
        finishWithResultCodeCanceled()
    }

    private fun requestCameraPermission() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SelectPictureFlowViewModelRequestCameraPermissionClosure1x1(),
                SelectPictureFlowViewModelRequestCameraPermissionClosure1x2(),
            )
        }
    }

    private fun markBottomSheetDone() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                SelectPictureFlowViewModelMarkBottomSheetDoneClosure1x1(),
                SelectPictureFlowViewModelMarkBottomSheetDoneClosure1x2(),
            )
        }
    }

    /**
     * This is the only finish that carries a payload: the JSON holds the current picture path and
     * the request key from the args.
     */
    private fun finishWithResultCodeOk() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val screenResult = SelectPictureFlowScreenResult(Path(requireNotNull(it.contents.currentPictureFilePath)), args.requestKey)
            val screenResultJson = objectMapper.writeValueAsString(screenResult)
            navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, screenResultJson))
        }
    }

    /**
     * Delete, preview, error and cancel all finish with a null payload.
     */
    private fun finishWithResultCodeDelete() {
        navigate(ScreenNavigation.FinishWithResult(651, null))
    }

    private fun finishWithResultCodePreview() {
        navigate(ScreenNavigation.FinishWithResult(ScreenResult.RESULT_CODE_PREVIEW, null))
    }

    private fun finishWithResultCodeError() {
        navigate(ScreenNavigation.FinishWithResult(ScreenResult.RESULT_CODE_ERROR, null))
    }

    internal fun finishWithResultCodeCanceled() {
        navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_CANCELED, null))
    }

    /**
     * Each name has a current-millisecond prefix and a stage suffix, so files from different
     * stages never share a name, but two calls for the same stage within one millisecond would
     * return the same path.
     */
    internal fun buildCameraPicturePath(): String =
        File(picturesDirectoryFile, "%s-camera.jpeg".format(System.currentTimeMillis())).absolutePath

    private fun buildGalleryPicturePath(): String =
        File(picturesDirectoryFile, "%s-gallery.jpeg".format(System.currentTimeMillis())).absolutePath

    internal fun buildRotatedPicturePath(): String =
        File(picturesDirectoryFile, "%s-rotated.jpeg".format(System.currentTimeMillis())).absolutePath

    private fun buildCroppedPicturePath(): String =
        File(picturesDirectoryFile, "%s-crop.jpeg".format(System.currentTimeMillis())).absolutePath

    private fun buildReducedPicturePath(): String =
        File(picturesDirectoryFile, "%s-reduced.jpeg".format(System.currentTimeMillis())).absolutePath

    companion object {
        const val EMIT_MESSAGE_FINISH_DELAY_MILLIS = 4000L
    }
}
