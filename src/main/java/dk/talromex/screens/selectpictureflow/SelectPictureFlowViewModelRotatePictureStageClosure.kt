/*
 * Rotates the current picture into a newly built file path, publishes updated contents that point
 * at the rotated file, then moves the flow on to the crop stage for the same picture source. The
 * state is first marked as update-initiated, and any exception raised while rotating, publishing
 * or cropping goes to the flow's error handler instead.
 */
package dk.talromex.screens.selectpictureflow

import kotlinx.coroutines.CoroutineScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.extensions.ImageUtils

internal class SelectPictureFlowViewModelRotatePictureStageClosure(
    private val model: SelectPictureFlowViewModel,
    private val pictureSource: PictureSource
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<SelectPictureFlowScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<SelectPictureFlowScreenContents>
    ) {
        model.updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        // This check sits outside the try block, so a null path throws IllegalArgumentException to
        // the caller rather than reaching onFlowError.
        val currentPictureFilePath = requireNotNull(contents.contents.currentPictureFilePath)

        try {
            val rotatedPicturePath = model.buildRotatedPicturePath()
            ImageUtils.rotateImage(currentPictureFilePath, rotatedPicturePath)
            model.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    contents.contents.copy(currentPictureFilePath = rotatedPicturePath)
                )
            )
            model.cropPictureStage(pictureSource)
        } catch (e: Exception) {
            model.onFlowError()
        }
    }
}
