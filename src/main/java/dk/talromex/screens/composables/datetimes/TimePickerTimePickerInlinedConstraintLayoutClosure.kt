/*
 * Serves as the composable content of a ConstraintLayout, typed as a (Composer, Int) function and
 * carrying the layout scope, reference channel and states, picker configuration, both list states,
 * selected time, validator, restricted intervals and formatters. When the composer may skip and
 * the flags in p2 allow it, the whole group is skipped; otherwise it takes the branch that writes
 * contentTracker.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class TimePickerTimePickerInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstrainedLayoutReference>,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val timePickerConfiguration: TimePickerConfiguration,
    private val hoursFieldLazyListState: LazyListState,
    private val selectedTime: MutableState<LocalTime>,
    private val validateTimeSelection: Function0<Unit>,
    private val restrictedTimeIntervals: List<*>,
    private val hourFormatter: DateTimeFormatter,
    private val minutesFieldLazyListState: LazyListState,
    private val minuteFormatter: DateTimeFormatter,
) : Function2<Composer, Int, Unit> {
    /**
     * Kept as a nullable internal var initialised from the constructor argument, so code in the
     * same module can read or replace it.
     */
    internal var compositionSource: CompositionSource? = compositionSource

    override fun invoke(p1: Composer, p2: Int) {
        // Only when the low two bits of p2 equal 2 and the composer is skipping is the group
        // skipped, so p2 = 6 (6 and 3 = 2) can skip while p2 = 1 cannot.
        if (p2 and 3 != 2 || p1.isSkipping().not()) {
            contentTracker.value = Unit
            // Marks the content as recomposed, then fails.
            throw NullPointerException()
        } else p1.skipToGroupEnd()
    }
}
