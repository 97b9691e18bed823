/*
 * Hosts a picture-selection flow whose decisions live in the view model, while the activity
 * renders state and forwards platform results back to it. Screen contents drive two things: a
 * camera-permission check that runs whenever a permission request is pending, and a modal bottom
 * sheet listing picture actions. Tapping an action calls the matching view model method. Results
 * from other activities come back through handleActivityResult, which sorts them by request code
 * and result code into success, cancel or error callbacks on the same view model.
 */
package dk.talromex.screens.selectpictureflow

import androidx.compose.ui.graphics.Color

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowCompat

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.yalantis.ucrop.UCrop

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenConstants
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.utils.L10n

@AndroidEntryPoint
class SelectPictureFlowActivity : Hilt_SelectPictureFlowActivity<SelectPictureFlowScreenArgs, SelectPictureFlowScreenContents, SelectPictureFlowViewModel>() {
    @ExperimentalMaterial3Api
    @ExperimentalPermissionsApi
    @Composable
    override fun ScreenView() {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            backgroundColor = Color.White,
        ) { _, state ->
            val contents = state.contents

            // The callback only fires after a real system permission dialog; the already-granted
            // path is handled separately below.
            val cameraPermissionState = rememberPermissionState(
                Manifest.permission.CAMERA,
            ) { isGranted ->
                viewModel.onCameraPermissionRequestResult(permissionGranted = isGranted)
            }

            // Keyed on the request state, so a new REQUEST state re-runs the check, while
            // recompositions with an unchanged request do not.
            LaunchedEffect(contents.cameraPermissionRequestState) {
                if (contents.cameraPermissionRequestState == PermissionRequestState.REQUEST) {
                    // If permission is already granted, no dialog is shown and the view model is
                    // told it was granted right away, so the flow always gets exactly one result
                    // per request.
                    if (cameraPermissionState.status.isGranted) {
                        viewModel.onCameraPermissionRequestResult(permissionGranted = true)
                    } else {
                        cameraPermissionState.launchPermissionRequest()
                    }
                }
            }

            BottomSheet(contents.bottomSheetContent)
        }
    }

    @ExperimentalMaterial3Api
    @Composable
    private fun BottomSheet(content: SelectPictureFlowScreenContents.BottomSheetContent?) {
        // Skipping the partially expanded state means show() opens the sheet fully in one step.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Only the ActionChooser content draws the sheet. Any other non-null content still
        // triggers show() below but renders nothing here.
        if (content is SelectPictureFlowScreenContents.BottomSheetContent.ActionChooser) {
            ScreenModalBottomSheet(
                onDismissRequest = { viewModel.onBottomSheetClosed() },
                sheetState = modalBottomSheetState,
                content = {
                    LazyColumn {
                        items(
                            items = content.actions,
                            key = { action -> action.name },
                            contentType = { "cell" },
                        ) { action ->
                            Cell(
                                style = Cell.Style.Regular(),
                                onClick = {
                                    when (action) {
                                        PictureAction.CAMERA -> viewModel.onOpenCamera()
                                        PictureAction.DELETE -> viewModel.onDeletePicture()
                                        PictureAction.GALLERY -> viewModel.onOpenGallery()
                                        PictureAction.PREVIEW -> viewModel.onPreviewPicture()
                                    }
                                },
                            ) {
                                val textRes = when (action) {
                                    PictureAction.CAMERA -> L10n.Profile.Edit.UploadPictureChooser.camera
                                    PictureAction.DELETE -> L10n.Profile.Edit.UploadPictureChooser.delete
                                    PictureAction.GALLERY -> L10n.Profile.Edit.UploadPictureChooser.gallery
                                    PictureAction.PREVIEW -> L10n.PhotoAccessor.preview
                                }

                                // DELETE alone is drawn in red; every other action keeps the
                                // default body text colour.
                                val color = when (action) {
                                    PictureAction.CAMERA,
                                    PictureAction.GALLERY,
                                    PictureAction.PREVIEW,
                                    -> TalroMexTheme.typography.bodyM.color
                                    PictureAction.DELETE -> TalroMexTheme.colors.foregroundRed60
                                }

                                Text(
                                    text = textRes,
                                    style = TalroMexTheme.typography.bodyM.copy(color = color),
                                )
                            }
                        }
                    }
                },
            )
        }

        // Sheet visibility follows the content. Null hides it and any non-null value shows it, so
        // closing is done by clearing the content in the view model, for example from
        // onBottomSheetClosed.
        LaunchedEffect(content) {
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Request codes the flow does not recognise fall through to Unit, so results meant for other
     * callers are left alone after the base handling.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees every result first; the flow-specific dispatch below runs
        // afterwards.
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Gallery image picker
            7401 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val imageUri: Uri? = data?.data
                        // A missing intent, missing URI or null stream from the resolver all count
                        // as an error. The opened stream is passed on to the view model, and the
                        // activity does not close it here.
                        val inputStream = imageUri?.let { contentResolver.openInputStream(it) }
                        if (inputStream != null) {
                            viewModel.onGalleryImagePictureSelected(selectedPictureInputStream = inputStream)
                        } else {
                            viewModel.onFlowError()
                        }
                    }

                    RESULT_CANCELED -> viewModel.onFlowCanceled()
                    else -> viewModel.onFlowError()
                }
            }

            // Photo editor (crop)
            ScreenConstants.REQUEST_CODE_CROP_IMAGE -> {
                when (resultCode) {
                    // The crop result carries no data here. The view model is only told that
                    // cropping succeeded, and the crop error code maps to the same error path as
                    // unknown codes.
                    RESULT_OK -> viewModel.onPictureCropped()
                    UCrop.RESULT_ERROR -> viewModel.onFlowError()
                    RESULT_CANCELED -> viewModel.onFlowCanceled()
                    else -> viewModel.onFlowError()
                }
            }

            // Camera
            1294 -> {
                when (resultCode) {
                    // Like the crop case, only the outcome is passed on; the taken picture is not
                    // read from the returned intent.
                    RESULT_OK -> viewModel.onPictureTaken()
                    RESULT_CANCELED -> viewModel.onFlowCanceled()
                    else -> viewModel.onFlowError()
                }
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets content draw behind the status and navigation bars, so
        // insets must be handled inside the composed UI.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override val viewModel: SelectPictureFlowViewModel by viewModels()
    override val argsClass: Class<SelectPictureFlowScreenArgs> = SelectPictureFlowScreenArgs::class.java
}
