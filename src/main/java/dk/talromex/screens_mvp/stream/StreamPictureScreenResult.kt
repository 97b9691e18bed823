/*
 * Result handed back when the picture screen finishes: the message text and the picture path.
 */
package dk.talromex.screens_mvp.stream

data class StreamPictureScreenResult(
    val message: String,
    val pictureFilePath: String
)
