/*
 * Returns a copy of the screen state with scrollToBottom reset to false, leaving other fields
 * unchanged.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnScrolledToBottomClosure1x2 : suspend (StreamScreenContents) -> StreamScreenContents {

    override suspend operator fun invoke(original: StreamScreenContents): StreamScreenContents = original.copy(
        scrollToBottom = false,
    )
}
