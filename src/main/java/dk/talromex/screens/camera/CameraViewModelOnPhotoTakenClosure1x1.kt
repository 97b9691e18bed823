/*
 * Reports that a change is needed unless the screen is already in CONFIRM mode.
 */
package dk.talromex.screens.camera

internal class CameraViewModelOnPhotoTakenClosure1x1 : suspend (CameraScreenContents) -> Boolean {

    override suspend fun invoke(contents: CameraScreenContents): Boolean =
        contents.mode != CameraScreenContents.Mode.CONFIRM
}
