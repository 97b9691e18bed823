package dk.talromex.screens.web

import dk.talromex.utils.io.IOUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.d43

internal class TalroMexWebScreenViewModelOnUploadFilePickerLaunchClosure(
    private val fileContentTypes: List<d43>,
    private val fileChooserIndex: Int,
    private val viewModel: TalroMexWebScreenViewModel,
    private val isCaptureEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only types whose d is "image" feed the camera and gallery options; an empty result drops
        // both, leaving only the document picker.
        val imageTypes = fileContentTypes.filter { it.d == "image" }

        // Camera is only offered for image uploads with capture enabled, gallery only for image uploads
        val uploadFilePickerConfigurations = arrayListOf(
            if (imageTypes.isEmpty() || !isCaptureEnabled) null else FilePickerConfiguration.Camera(
                acceptedContentTypes = imageTypes,
                fileChooserIndex = fileChooserIndex,
                outputPath = IOUtils.buildCameraPicturePath(viewModel.fileSystem, viewModel.picturesDirectoryPath),
            ),
            if (imageTypes.isEmpty()) null else FilePickerConfiguration.Gallery(
                acceptedContentTypes = imageTypes,
                fileChooserIndex = fileChooserIndex,
            ),
            FilePickerConfiguration.Document(
                acceptedContentTypes = fileContentTypes,
                fileChooserIndex = fileChooserIndex,
            ),
        )

        // Contents are replaced only when the new configuration list differs from the current one,
        // so repeated launches with equal settings cause no update.
        viewModel.updateExistingContentsIfNeeded(
            { contents: TalroMexWebScreenContents ->
                uploadFilePickerConfigurations != viewModel.contentsLaunchFilePickerConfigurations.get(contents)
            },
            { contents: TalroMexWebScreenContents ->
                viewModel.contentsLaunchFilePickerConfigurations.a(contents, uploadFilePickerConfigurations)
            },
        )
    }
}
