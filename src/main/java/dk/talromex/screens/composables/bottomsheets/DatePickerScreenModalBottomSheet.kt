/*
 * Shows a date picker in a modal bottom sheet with a save button, holding the picked date in a
 * local working copy of the configuration until the user saves. Each picked date replaces that
 * copy with one carrying the new date. The save button is enabled only while the copy reports
 * itself valid. A click hands the copy's date to onSave and then calls onDismiss.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.composables.datetimes.DatePicker
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.L10n
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerScreenModalBottomSheet(
    onDismiss: () -> Unit,
    onSave: (LocalDate) -> Unit,
    sheetState: SheetState,
    configuration: DatePickerConfiguration
) {
    // Working copy of the configuration, reset whenever a new configuration is passed in
    val state = remember(configuration) { mutableStateOf(configuration) }

    ScreenModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        content = { DatePicker(onDateSelected = { date -> onDateSelected(state, date) }, configuration) },
        bottomContent = {
            SaveButtonContent(onSave = onSave, state = state, onDismiss = onDismiss)
        }
    )
}

@Composable
private fun SaveButtonContent(
    onSave: (LocalDate) -> Unit,
    state: MutableState<DatePickerConfiguration>,
    onDismiss: () -> Unit
) = FixedButton(
    text = L10n.DateAndTimeIntervalPicker.save,
    onClick = { onSaveClicked(onSave, onDismiss, state) },
    enabled = state.value.configurationIsValid()
)

private fun onSaveClicked(
    onSave: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
    state: MutableState<DatePickerConfiguration>
) {
    // The caller receives the selected date before the sheet is asked to close.
    onSave(state.value.date)
    onDismiss()
}

private fun onDateSelected(state: MutableState<DatePickerConfiguration>, date: LocalDate) {
    // Assigning a new copy rather than mutating keeps the other fields and makes Compose recompose
    // SaveButtonContent, so the button's enabled state is checked again for the new date.
    state.value = state.value.copy(date = date)
}
