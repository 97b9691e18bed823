package dk.talromex.screens.main

import kotlinx.coroutines.channels.Channel as dx1
import androidx.compose.runtime.MutableState as tl8
import unnamed.w0a
import androidx.constraintlayout.compose.ConstraintLayoutScope as y13

class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x1x1(
    val scope: y13,
    val start: tl8<w0a?>,
    val end: tl8<w0a?>,
    val channel: dx1<w0a>
) : () -> Unit {
    override fun invoke() {
        val reference = w0a(scope.a.L_2())
        if (start.value != null && end.value != null) {
            // Both states are already set: pass the new set on through the channel
            channel.j(reference)
            return
        }
        // Reached when either state is still null; both get the same reference.
        start.value = reference
        end.value = start.value
    }
}
