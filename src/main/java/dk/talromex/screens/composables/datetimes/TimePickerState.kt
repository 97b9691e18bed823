/*
 * Creates a TimePickerState and keeps it across recompositions, building a fresh one whenever the
 * configuration or either list state changes; when the caller passes no list states, each column
 * gets its own remembered LazyListState.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.rememberLazyListState

@Composable
fun rememberTimePickerState(
    configuration: TimePickerConfiguration,
    hoursFieldLazyListState: LazyListState = rememberLazyListState(),
    minutesFieldLazyListState: LazyListState = rememberLazyListState(),
): TimePickerState {
    return remember(configuration, hoursFieldLazyListState, minutesFieldLazyListState) {
        TimePickerState(configuration, hoursFieldLazyListState, minutesFieldLazyListState)
    }
}
