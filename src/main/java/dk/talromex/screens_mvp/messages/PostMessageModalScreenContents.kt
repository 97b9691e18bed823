/*
 * View state: the message text and whether text-input editing is in progress.
 */
package dk.talromex.screens_mvp.messages

data class PostMessageModalScreenContents(
    val message: String,
    val textInputEditionInProgress: Boolean
)
