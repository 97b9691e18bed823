package dk.talromex.screens.composables.datetimes

import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.runtime.MutableState as CallbackBundle
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.CompositionSource as CompositionOrigin
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintSnapshot
import androidx.constraintlayout.compose.ConstraintLayoutScope as LayoutScope
import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Composable content lambda for the picker's constraint layout; most constructor values are held
 * but never read by invoke.
 */
class TimePickerTimePickerInlinedConstraintLayoutClosure(
    private val contentTracker: CallbackBundle<Unit>,
    compositionSource: CompositionOrigin,
    private val scope: LayoutScope,
    private val channel: Channel<ConstraintSnapshot>,
    private val start: CallbackBundle<ConstraintSnapshot?>,
    private val end: CallbackBundle<ConstraintSnapshot?>,
    private val timePickerConfiguration: TimePickerConfiguration,
    private val hoursFieldLazyListState: LazyListState,
    private val selectedTime: CallbackBundle<LocalTime>,
    private val validateTimeSelection: Function0<Unit>,
    private val restrictedTimeIntervals: List<*>,
    private val hourFormatter: DateTimeFormatter,
    private val minutesFieldLazyListState: LazyListState,
    private val minuteFormatter: DateTimeFormatter,
) : Function2<Composer, Int, Unit> {
    internal var compositionSource: CompositionOrigin? = compositionSource

    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the changed bits of p2 equal 2 and the composer reports it may skip; any
        // other case runs the body.
        if (p2 and 3 != 2 || p1.isSkipping().not()) {
            // Set before the throw, so the tracker write always happens when the body runs.
            contentTracker.value = Unit
            // Marks the content as recomposed, then fails.
            throw NullPointerException()
        } else p1.skipToGroupEnd()
    }
}
