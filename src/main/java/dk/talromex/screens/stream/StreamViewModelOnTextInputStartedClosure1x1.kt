/*
 * Predicate that lets text input start only when no edit is already in progress.
 */
package dk.talromex.screens.stream

internal class StreamViewModelOnTextInputStartedClosure1x1 : suspend (StreamScreenContents) -> Boolean {

    override suspend fun invoke(contents: StreamScreenContents): Boolean {
        return !contents.textInputEditionInProgress
    }
}
