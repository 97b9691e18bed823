/*
 * Wraps a copy of the layout container in a new reference and either stores it in the start and
 * end states or forwards it to the channel.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

class TimePickerTimePickerInlinedConstraintLayoutClosure1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val channel: Channel<ConstrainedLayoutReference>,
) : Function0<Unit> {
    override fun invoke() {
        val selectedTime = ConstrainedLayoutReference(scope.container.copy())
        // The first snapshot seeds both start and end; later ones are sent through the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend and its result is ignored, so a reference the channel
            // cannot accept is dropped.
            channel.trySend(selectedTime)
        } else {
            // If only one of start and end is non-null, this branch still runs and overwrites both
            // with the same reference.
            start.value = selectedTime
            end.value = start.value
        }
    }
}
