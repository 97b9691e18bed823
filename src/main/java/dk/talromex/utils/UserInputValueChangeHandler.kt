package dk.talromex.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Takes the values a user types or drags one by one. Each value goes to [onValueChange] at once,
 * and to [onValueChangeDebounced] only when no newer value came within [delayInMs], so typing
 * "Oslo" quickly gives four immediate calls and one debounced call with "Oslo".
 */
abstract class UserInputValueChangeHandler<T>(
    private val scope: CoroutineScope,
    private val delayInMs: Long = DEFAULT_DELAY_IN_MS,
) {
    private var debounceJob: Job? = null

    abstract fun onValueChange(value: T)

    abstract fun onValueChangeDebounced(value: T)

    operator fun invoke(value: T) {
        onValueChange(value)
        // A newer value cancels the wait of the one before, so only the last is delivered.
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(delayInMs)
            onValueChangeDebounced(value)
        }
    }

    private companion object {
        const val DEFAULT_DELAY_IN_MS = 300L
    }
}
