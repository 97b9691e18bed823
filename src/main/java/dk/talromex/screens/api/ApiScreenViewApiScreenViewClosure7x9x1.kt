/*
 * Runs as a suspending block that opens the document picker for an active file upload, limited to
 * the MIME types of its accepted file types. A shared flag guards the launch so that repeated runs
 * do not reopen the picker.
 */
package dk.talromex.screens.api

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Opens the document picker once for a pending file upload in its launch stage.
internal class ApiScreenViewApiScreenViewClosure7x9x1(
  private val activeFileUpload: ApiScreenContents.State.ActiveFileUpload?,
  private val openDocumentLauncher: ActivityResultLauncher<Array<String>>,
  private val activeFileUploadLaunched: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when {
      activeFileUpload == null -> Unit
      // Once the flag is set, later runs do nothing for as long as it stays true.
      activeFileUploadLaunched.value -> Unit
      else -> {
        // The flag is set before the stage is checked, so an upload first seen while uploading is
        // also marked as launched.
        activeFileUploadLaunched.value = true
        when (activeFileUpload.stage) {
          ApiScreenContents.State.ActiveFileUpload.Stage.Launch -> openDocumentLauncher.launch(
            activeFileUpload.acceptedFileTypes.map {
              // Each accepted file type becomes one MIME type in the array given to the picker.
              it.toMimeType()
            }.toTypedArray()
          )
          // While uploading there is nothing to open.
          ApiScreenContents.State.ActiveFileUpload.Stage.Uploading -> Unit
        }
      }
    }
  }
}
