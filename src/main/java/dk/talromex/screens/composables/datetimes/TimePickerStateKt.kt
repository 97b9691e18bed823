/*
 * Holds the picker configuration and the scroll states of both time columns; because
 * isScrollInProgress is observable state, a composable calling isTimeChanging recomposes when
 * either column starts or stops scrolling.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState

class TimePickerState(
    val timePickerConfiguration: TimePickerConfiguration,
    val hoursFieldLazyListState: LazyListState,
    val minutesFieldLazyListState: LazyListState,
) {
    // True while either the hours or the minutes column is scrolling.
    @Composable
    fun isTimeChanging(): Boolean =
        hoursFieldLazyListState.isScrollInProgress || minutesFieldLazyListState.isScrollInProgress
}
