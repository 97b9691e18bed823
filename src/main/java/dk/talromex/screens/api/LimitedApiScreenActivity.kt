package dk.talromex.screens.api

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenContents

/**
 * Base of the screens driven by a [LimitedApiScreenViewModel]. It registers the document, gallery
 * and camera pickers that the screens' file and picture uploads launch, and hands what they return
 * to the view model.
 */
abstract class LimitedApiScreenActivity<
    Args : ScreenArgs,
    Contents : ScreenContents,
    ViewModel : LimitedApiScreenViewModel<Args, Contents>,
    > : ScreenActivity<Args, Contents, ViewModel>() {

    val openDocumentLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri == null) {
                viewModel.onActiveFileUploadCanceled()
            } else {
                val inputStream = runCatching { contentResolver.openInputStream(uri) }.getOrNull()
                if (inputStream == null) {
                    viewModel.onActiveFileUploadError()
                } else {
                    viewModel.onActiveFileUploadSelected(contentResolver.getType(uri), inputStream)
                }
            }
        }

    val pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                viewModel.onActivePictureUploadCanceled()
            } else {
                val inputStream = runCatching { contentResolver.openInputStream(uri) }.getOrNull()
                if (inputStream == null) {
                    viewModel.onActivePictureUploadError()
                } else {
                    viewModel.onActivePictureUploadSelectedFromLibrary(inputStream)
                }
            }
        }

    /**
     * The camera writes to the Uri it was launched with, so success only needs to be reported.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                viewModel.onActivePictureUploadCaptured()
            } else {
                viewModel.onActivePictureUploadCanceled()
            }
        }
}
