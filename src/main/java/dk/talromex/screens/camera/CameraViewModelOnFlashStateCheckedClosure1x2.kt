/*
 * Copies the screen contents with only the flash state replaced, null included, so every other
 * field stays as it was.
 */
package dk.talromex.screens.camera

import dk.talromex.domain.model.camera.FlashState

internal class CameraViewModelOnFlashStateCheckedClosure1x2(
    private val flashState: FlashState?
) : suspend (CameraScreenContents) -> CameraScreenContents {

    override suspend fun invoke(contents: CameraScreenContents): CameraScreenContents = contents.copy(
        flashState = flashState,
    )
}
