package dk.talromex.screens.composables

import android.content.Context
import android.widget.Toast
import dk.talromex.screens.datetimes.DatePickerConfiguration
import java.time.LocalDate
import androidx.compose.runtime.MutableState

/**
 * Called when user has made choice about date in Date Picker
 * Updates the date and shows a message to the user about the selection
 */
class DatePickerDatePickerPreviewClosure1x1(
    private val context: Context,
    private val datePickerConfigurationDelegate: MutableState<DatePickerConfiguration>
    ) : (LocalDate) -> Unit {
    override fun invoke(selectedDate: LocalDate) {
        // The current configuration is read first, then written back as a copy whose first
        // constructor argument is the selected date. Its other values are kept.
        datePickerConfigurationDelegate.value =
            datePickerConfigurationDelegate.value.copy(selectedDate)
        // The toast is shown only after the new configuration has been stored.
        Toast.makeText(context, "Selected time: $selectedDate", Toast.LENGTH_SHORT).show()
    }
}
