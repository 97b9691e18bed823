package dk.talromex.screens.composables.datetimes

import androidx.compose.runtime.MutableState as CallbackBundle
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintSnapshot
import androidx.constraintlayout.compose.ConstraintLayoutScope as LayoutScope

/**
 * Runs once per layout pass and records a copy of the container, so later changes to it don't
 * reach stored snapshots.
 */
class TimePickerTimePickerInlinedConstraintLayoutClosure1x1(
    private val scope: LayoutScope,
    private val start: CallbackBundle<ConstraintSnapshot?>,
    private val end: CallbackBundle<ConstraintSnapshot?>,
    private val channel: Channel<ConstraintSnapshot>,
) : Function0<Unit> {
    override fun invoke() {
        val selectedTime = ConstraintSnapshot(scope.container.copy())
        // The first snapshot seeds both start and end; later ones are sent through the channel.
        if (start.value != null && end.value != null) {
            channel.trySend(selectedTime)
        } else {
            start.value = selectedTime
            // End is assigned from start, so both hold the same first snapshot.
            end.value = start.value
        }
    }
}
