/*
 * Shows a time picker in a modal bottom sheet and reports the chosen time only when Save is
 * pressed. Picker changes update a remembered working copy of the configuration. The save button
 * reads that copy, passes its time to onTimeSelected, then calls onDismiss.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.composables.datetimes.TimePicker
import dk.talromex.screens.composables.datetimes.rememberTimePickerState
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.L10n
import java.time.LocalTime
import androidx.compose.material3.SheetState

/**
 * Save is disabled while the working copy fails selectionIsValid or while
 * timePickerState.isTimeChanging() is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerScreenModalBottomSheet(
    onDismiss: () -> Unit,
    onTimeSelected: (LocalTime) -> Unit,
    sheetState: SheetState,
    configuration: TimePickerConfiguration,
) {
    // Working copy of the configuration, reset whenever a new configuration is passed in.
    val configurationState = remember(configuration) { mutableStateOf(configuration) }
    // The picker state is built from the incoming configuration, not from the working copy.
    val timePickerState = rememberTimePickerState(
        configuration = configuration,
    )
    // Inside the save click, the time is reported before onDismiss is called.
    ScreenModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        content = {
            TimePicker(
                onTimeSelected = {
                    configurationState.value = configurationState.value.copy(time = it)
                },
                state = timePickerState,
            )
        },
        bottomContent = {
            FixedButton(
                text = L10n.DateAndTimeIntervalPicker.save,
                onClick = {
                    onTimeSelected(configurationState.value.time)
                    onDismiss()
                },
                enabled = configurationState.value.selectionIsValid() && !timePickerState.isTimeChanging(),
            )
        },
    )
}
