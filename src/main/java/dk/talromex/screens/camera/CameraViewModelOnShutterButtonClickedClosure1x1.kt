/*
 * Needs an update only when the photo configuration differs, and unlike the retake check, the mode
 * is ignored here.
 */
package dk.talromex.screens.camera

internal class CameraViewModelOnShutterButtonClickedClosure1x1(
    private val takePhotoConfiguration: CameraScreenContents.TakePhotoConfiguration
) : suspend (CameraScreenContents) -> Boolean {

    override suspend fun invoke(contents: CameraScreenContents): Boolean =
        takePhotoConfiguration != contents.takePhotoConfiguration
}
