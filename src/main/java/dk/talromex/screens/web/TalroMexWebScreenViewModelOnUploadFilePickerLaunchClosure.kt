/*
 * Builds the ordered list of file picker choices for a web upload and stores it in the view
 * model's contents. Camera and gallery entries get only the image content types. The document
 * entry always gets the full list. Every entry shares the same fileChooserIndex.
 */
package dk.talromex.screens.web

import dk.talromex.utils.io.IOUtils
import kotlinx.coroutines.CoroutineScope
import io.ktor.http.ContentType

internal class TalroMexWebScreenViewModelOnUploadFilePickerLaunchClosure<Contents : TalroMexWebScreenContents>(
    private val fileContentTypes: List<ContentType>,
    private val fileChooserIndex: Int,
    private val viewModel: TalroMexWebScreenViewModel<*, Contents>,
    private val isCaptureEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * For example, image/png plus application/pdf with capture on gives Camera(image/png),
     * Gallery(image/png), Document(both); with capture off the Camera entry is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only types whose contentType is "image" feed the camera and gallery options; an empty result drops
        // both, leaving only the document picker.
        val imageTypes = fileContentTypes.filter { it.contentType == "image" }

        // Camera is only offered for image uploads with capture enabled, gallery only for image uploads
        val uploadFilePickerConfigurations = listOfNotNull(
            if (imageTypes.isEmpty() || !isCaptureEnabled) null else FilePickerConfiguration.Camera(
                contentTypes = imageTypes,
                fileChooserIndex = fileChooserIndex,
                picturePath = with(IOUtils) { viewModel.fileSystem.buildCameraPicturePath(viewModel.picturesDirectoryPath) },
            ),
            if (imageTypes.isEmpty()) null else FilePickerConfiguration.Gallery(
                contentTypes = imageTypes,
                fileChooserIndex = fileChooserIndex,
            ),
            FilePickerConfiguration.Document(
                contentTypes = fileContentTypes,
                fileChooserIndex = fileChooserIndex,
            ),
        )

        // The condition checks whether the stored list differs from the new one under list
        // equality, and the update writes the new list through the lens.
        viewModel.updateExistingContentsIfNeeded(
            { contents: Contents ->
                uploadFilePickerConfigurations != viewModel.contentsLaunchFilePickerConfigurations.get(contents)
            },
            { contents: Contents ->
                viewModel.contentsLaunchFilePickerConfigurations.set(contents, uploadFilePickerConfigurations)
            },
        )
    }
}
