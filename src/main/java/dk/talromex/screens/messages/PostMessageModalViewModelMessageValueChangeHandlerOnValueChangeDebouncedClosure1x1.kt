/*
 * A suspend function object holding one string; invoking it ignores the scope and makes a single
 * conditional update that ends with the flag false.
 */
package dk.talromex.screens.messages

import kotlinx.coroutines.CoroutineScope

// Stores the settled message and marks user input as finished.
internal class PostMessageModalViewModelMessageValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: PostMessageModalViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An update is requested when the text differs or the flag is still true, so a debounced
        // value equal to the last keystroke still clears the flag.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> value != contents.message || contents.userInputInProgress },
            newContentsProducer = { contents -> contents.copy(message = value, userInputInProgress = false) }
        )
    }
}
