/*
 * Screen state holding the typed message, the picture file path, and whether text editing is
 * active.
 */
package dk.talromex.screens_mvp.stream

data class StreamPictureScreenContents(
    val messageInputText: String,
    val pictureFilePath: String,
    val textInputEditionInProgress: Boolean
)
