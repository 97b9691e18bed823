/*
 * Reports whether the screen state still has a pending scrollToBottom request.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnScrolledToBottomClosure1x1 : suspend (StreamScreenContents) -> Boolean {

    override suspend operator fun invoke(original: StreamScreenContents): Boolean =
        original.scrollToBottom
}
