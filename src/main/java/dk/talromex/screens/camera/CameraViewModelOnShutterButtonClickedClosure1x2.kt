package dk.talromex.screens.camera

// Replaces the photo configuration in the current screen contents.
internal class CameraViewModelOnShutterButtonClickedClosure1x2(
    private val takePhotoConfiguration: CameraScreenContents.TakePhotoConfiguration,
) : suspend (CameraScreenContents) -> CameraScreenContents {
    /**
     * Every other field of the contents is kept as it was; only the photo configuration changes.
     */
    override suspend fun invoke(contents: CameraScreenContents): CameraScreenContents {
        return contents.copy(takePhotoConfiguration = takePhotoConfiguration)
    }
}
