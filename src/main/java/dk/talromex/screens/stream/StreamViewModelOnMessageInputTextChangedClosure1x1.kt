/*
 * Decides whether a text change must be applied: true if the text differs or
 * textInputEditionInProgress is still set, so the flag gets cleared.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnMessageInputTextChangedClosure1x1(
    private val messageInputText: String,
) : suspend (StreamScreenContents) -> Boolean {

    override suspend operator fun invoke(original: StreamScreenContents): Boolean =
        messageInputText != original.messageInputText || original.textInputEditionInProgress
}
