/*
 * Transform that returns a copy of the screen contents with the picture upload flagged as in
 * progress.
 */
package dk.talromex.screens.stream

internal class StreamViewModelShowPictureUploadInProgressClosure3 : suspend (StreamScreenContents) -> StreamScreenContents {
    override suspend fun invoke(contents: StreamScreenContents): StreamScreenContents = contents.copy(
        pictureUploadInProgress = true
    )
}
