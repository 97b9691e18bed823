/*
 * Change check for a flash update: true only when the given flash state, null included, differs
 * from the stored one.
 */
package dk.talromex.screens.camera

import dk.talromex.domain.model.camera.FlashState

internal class CameraViewModelOnFlashStateCheckedClosure1x1(
    private val flashState: FlashState?
) : suspend (CameraScreenContents) -> Boolean {

    override suspend fun invoke(contents: CameraScreenContents): Boolean = flashState != contents.flashState
}
