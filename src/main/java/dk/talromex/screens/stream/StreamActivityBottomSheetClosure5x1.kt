/*
 * Writes each message it receives into the MutableState, replacing the previous value.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.MutableState

internal class StreamActivityBottomSheetClosure5x1(private val messageState: MutableState<String>) : (String) -> Unit {
    override fun invoke(message: String) {
        messageState.value = message
    }
}
