/*
 * Callback that builds a w0a from scope.a.L_2(). If both states already hold a value, it sends the
 * new one through the channel. Otherwise it stores it in start and then copies start into end.
 */
package dk.talromex.screens.main

import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope

class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x1x1(
    val scope: ConstraintLayoutScope,
    val start: MutableState<w0a?>,
    val end: MutableState<w0a?>,
    val channel: Channel<w0a>
) : () -> Unit {
    override fun invoke() {
        // A new w0a is built on every call, whichever branch runs.
        val reference = w0a(scope.a.L_2())
        if (start.value != null && end.value != null) {
            // Both states are already set: pass the new set on through the channel
            channel.j(reference)
            return
        }
        // If either state is still null, the reference is stored instead of sent. end is then set
        // from start, so both hold the same object.
        start.value = reference
        end.value = start.value
    }
}
