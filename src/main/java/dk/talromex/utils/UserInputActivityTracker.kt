/*
 * Turns a stream of input pings into active and idle notifications. Each invoke() queues a ping
 * into a conflated channel, and a coroutine started at construction calls onInputActive for each
 * ping it receives and onInputIdle once the pings stop.
 */
package dk.talromex.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public abstract class UserInputActivityTracker(private val coroutineScope: CoroutineScope) {
    /**
     * CONFLATED keeps only the latest unread ping, so send never suspends and a burst of pings
     * collapses into one.
     */
    private val inputPerformedChannel = Channel<Unit>(Channel.CONFLATED)

    init {
        coroutineScope.launch {
            val userInputActiveFlow = inputPerformedChannel.consumeAsFlow()
                .onEach { onInputActive() }
            // Idle is reported once no input has arrived for 300 ms
            userInputActiveFlow.debounce(300L).collect {
                onInputIdle()
            }
        }
    }

    operator fun invoke() {
        coroutineScope.launch {
            inputPerformedChannel.send(Unit)
        }
    }

    abstract fun onInputActive()

    abstract fun onInputIdle()
}
