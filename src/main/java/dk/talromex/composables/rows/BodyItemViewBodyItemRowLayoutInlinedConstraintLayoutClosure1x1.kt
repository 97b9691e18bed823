package dk.talromex.composables.rows

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.layout.Measurable as w0a

class BodyItemViewBodyItemRowLayoutInlinedConstraintLayoutClosure1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<w0a?>,
    private val end: MutableState<w0a?>,
    private val channel: Channel<w0a>,
) : () -> Unit {
    override operator fun invoke() {
        val item = w0a(scope.a.L_2())
        // The first call, or any call while either slot is empty, stores the item in both slots;
        // later calls queue items on the channel instead.
        if (start.value == null || end.value == null) {
            start.value = item
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the item, it is not delivered.
            channel.trySend(item)
        }
    }
}
