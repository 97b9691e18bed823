/*
 * Stores the new message input text and clears textInputEditionInProgress in a single copy of the
 * screen state.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnMessageInputTextChangedClosure1x2(
    private val messageInputText: String,
) : suspend (StreamScreenContents) -> StreamScreenContents {

    override suspend operator fun invoke(original: StreamScreenContents): StreamScreenContents = original.copy(
        messageInputText = messageInputText,
        textInputEditionInProgress = false,
    )
}
