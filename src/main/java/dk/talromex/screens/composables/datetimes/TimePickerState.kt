package dk.talromex.screens.composables.datetimes

import dk.talromex.screens.datetimes.TimePickerConfiguration
import unnamed.Composable
import unnamed.LazyListState
import unnamed.remember
import unnamed.rememberLazyListState

/**
 * Remembers the state object so it survives recomposition while its inputs stay the same.
 */
@Composable
fun rememberTimePickerState(
    configuration: TimePickerConfiguration,
    hoursFieldLazyListState: LazyListState = rememberLazyListState(),
    minutesFieldLazyListState: LazyListState = rememberLazyListState(),
): TimePickerState {
    // A new configuration or list state produces a new TimePickerState.
    return remember(configuration, hoursFieldLazyListState, minutesFieldLazyListState) {
        TimePickerState(configuration, hoursFieldLazyListState, minutesFieldLazyListState)
    }
}
