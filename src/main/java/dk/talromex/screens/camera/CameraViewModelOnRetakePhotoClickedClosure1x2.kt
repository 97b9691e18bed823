/*
 * Returns contents in CAPTURE mode with the given photo configuration, so afterwards the retake
 * check with that same configuration reports no change.
 */
package dk.talromex.screens.camera

internal class CameraViewModelOnRetakePhotoClickedClosure1x2(
    private val takePhotoConfiguration: CameraScreenContents.TakePhotoConfiguration
) : suspend (CameraScreenContents) -> CameraScreenContents {

    override suspend fun invoke(contents: CameraScreenContents): CameraScreenContents = contents.copy(
        mode = CameraScreenContents.Mode.CAPTURE,
        takePhotoConfiguration = takePhotoConfiguration,
    )
}
