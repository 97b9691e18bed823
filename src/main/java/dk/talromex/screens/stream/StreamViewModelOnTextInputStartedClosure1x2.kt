/*
 * Marks the screen contents as having a text edit in progress, returning a modified copy.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnTextInputStartedClosure1x2 : suspend (StreamScreenContents) -> StreamScreenContents {

    override suspend fun invoke(contents: StreamScreenContents): StreamScreenContents {
        return contents.copy(textInputEditionInProgress = true)
    }
}
