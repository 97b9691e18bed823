/*
 * Copies the contents into CONFIRM mode and keeps all other fields, so applying it twice gives
 * equal contents.
 */
package dk.talromex.screens.camera

internal class CameraViewModelOnPhotoTakenClosure1x2 : suspend (CameraScreenContents) -> CameraScreenContents {

    override suspend fun invoke(contents: CameraScreenContents): CameraScreenContents = contents.copy(
        mode = CameraScreenContents.Mode.CONFIRM
    )
}
