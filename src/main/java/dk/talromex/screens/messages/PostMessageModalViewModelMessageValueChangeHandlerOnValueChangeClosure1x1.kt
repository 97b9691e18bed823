/*
 * A suspend function object holding one string; invoking it ignores the scope and makes a single
 * conditional contents update.
 */
package dk.talromex.screens.messages

import kotlinx.coroutines.CoroutineScope

// Stores the typed message and marks user input as in progress.
internal class PostMessageModalViewModelMessageValueChangeHandlerOnValueChangeClosure1x1(
    private val model: PostMessageModalViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An update is requested when the text differs or the in-progress flag is still false, so
        // a repeated value with the flag already set changes nothing.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> value != contents.message || contents.userInputInProgress.not() },
            newContentsProducer = { contents -> contents.copy(message = value, userInputInProgress = true) }
        )
    }
}
