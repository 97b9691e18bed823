/*
 * Turns a new Measurable into either the value of two state slots or a message on a channel, and
 * serves as a no-argument function. The two slots are shared with whoever created this object.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.layout.Measurable

class BodyItemViewBodyItemRowLayoutInlinedConstraintLayoutClosure1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Measurable?>,
    private val end: MutableState<Measurable?>,
    private val channel: Channel<Measurable>,
) : () -> Unit {
    override operator fun invoke() {
        val item = Measurable(scope.a.L_2())
        // While either slot is empty, both are set to the same item. Once both hold a value, later
        // items go to the channel through trySend, which does not suspend.
        if (start.value == null || end.value == null) {
            start.value = item
            end.value = start.value
        } else {
            channel.trySend(item)
        }
    }
}
