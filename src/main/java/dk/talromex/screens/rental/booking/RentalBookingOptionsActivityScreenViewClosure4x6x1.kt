/*
 * Coroutine body that opens the document picker for a pending file upload, acting only when an
 * upload is present and the shared launched flag is still false.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import dk.talromex.screens.api.ApiScreenContents
import dk.talromex.screens.api.ApiScreenContents.State.ActiveFileUpload.Stage
import kotlinx.coroutines.CoroutineScope

class RentalBookingOptionsActivityScreenViewClosure4x6x1(
    private val activeFileUpload: ApiScreenContents.State.ActiveFileUpload?,
    private val activity: RentalBookingOptionsActivity,
    private val activeFileUploadLaunched: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each upload is launched only once
        when {
            activeFileUpload != null && !activeFileUploadLaunched.value -> {
                // Set before the stage is read, so an upload in the Uploading stage also consumes
                // the flag.
                activeFileUploadLaunched.value = true

                when (activeFileUpload.stage) {
                    Stage.Launch -> {
                        // Accepted file types are mapped in order to MIME types and passed as an
                        // array.
                        activity.openDocumentLauncher.launch(
                            activeFileUpload.acceptedFileTypes
                                .map { it.toMimeType() }
                                .toTypedArray()
                        )
                    }

                    Stage.Uploading -> Unit
                }
            }
        }
    }
}
