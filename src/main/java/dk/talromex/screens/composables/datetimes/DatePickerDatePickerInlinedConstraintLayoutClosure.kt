/*
 * Bundles the state that a ConstraintLayout-based date picker needs and exposes it as a composable
 * lambda. It holds the layout scope, a reference channel with start and end slots, the selected
 * date and the validation callback. For each of the year, month and day columns it also holds a
 * lazy list state and a formatter. On each invocation it first writes Unit into contentTracker.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.screens.datetimes.DatePickerConfiguration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.lazy.LazyListState

class DatePickerDatePickerInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstrainedLayoutReference>,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val datePickerConfiguration: DatePickerConfiguration,
    private val yearFieldLazyListState: LazyListState,
    private val selectedDate: MutableState<LocalDate>,
    private val validateDateSelection: () -> Unit,
    private val yearFormatter: DateTimeFormatter,
    private val monthFieldLazyListState: LazyListState,
    private val monthFormatter: DateTimeFormatter,
    private val dayFieldLazyListState: LazyListState,
    private val dayOfMonthFormatter: DateTimeFormatter
) : @Composable () -> Unit {
    private var compositionSource: CompositionSource? = compositionSource

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        throw NullPointerException()
    }

}
