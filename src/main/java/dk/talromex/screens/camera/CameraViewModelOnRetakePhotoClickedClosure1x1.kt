/*
 * Needs an update when the screen is not in CAPTURE mode or the photo configuration differs, so
 * both must already match to skip it.
 */
package dk.talromex.screens.camera

internal class CameraViewModelOnRetakePhotoClickedClosure1x1(
    private val takePhotoConfiguration: CameraScreenContents.TakePhotoConfiguration
) : suspend (CameraScreenContents) -> Boolean {

    override suspend fun invoke(contents: CameraScreenContents): Boolean =
        contents.mode != CameraScreenContents.Mode.CAPTURE || takePhotoConfiguration != contents.takePhotoConfiguration
}
