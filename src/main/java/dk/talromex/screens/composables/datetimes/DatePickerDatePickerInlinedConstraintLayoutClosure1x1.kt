/*
 * Creates a new layout reference, then either fills the empty start and end slots with it or
 * queues it on the channel.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

class DatePickerDatePickerInlinedConstraintLayoutClosure1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val channel: Channel<ConstrainedLayoutReference>
) : () -> Unit {
    override fun invoke() {
        val component = ConstrainedLayoutReference(scope.refs.createRef())
        // On the first call both slots are null, so start and end become the same reference; if
        // either slot is still null, both are overwritten; once both are set, new references go to
        // the channel.
        if (start.value == null || end.value == null) {
            start.value = component
            end.value = this.start.value
        } else {
            // trySend does not suspend, and its result is ignored, so a full or closed channel
            // simply does not receive the reference.
            channel.trySend(component)
        }
    }

}
