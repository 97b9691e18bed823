package dk.talromex.screens.camera

/**
 * The photo is always written to the screen's own picture file path, which is where the caller
 * reads it after a RESULT_OK.
 */
object CameraScreenLogic {
    fun buildTakePhotoConfiguration(contents: CameraScreenContents): CameraScreenContents.TakePhotoConfiguration =
        CameraScreenContents.TakePhotoConfiguration(
            pictureFilePath = contents.pictureFilePath.toString(),
        )
}
