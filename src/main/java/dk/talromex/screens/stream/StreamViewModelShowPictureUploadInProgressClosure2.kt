/*
 * Predicate that is true only while no picture upload is marked in progress.
 */
package dk.talromex.screens.stream

internal class StreamViewModelShowPictureUploadInProgressClosure2 : suspend (StreamScreenContents) -> Boolean {
    override suspend fun invoke(contents: StreamScreenContents): Boolean = contents.pictureUploadInProgress.not()
}
