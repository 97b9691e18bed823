/*
 * Screen state holding the typed message, the picture file path, and whether text editing is
 * active.
 */
package dk.talromex.screens_mvp.stream

import dk.talromex.screens.ScreenContents

data class StreamPictureScreenContents(
    val messageInputText: String,
    val pictureFilePath: String,
    val textInputEditionInProgress: Boolean
) : ScreenContents
