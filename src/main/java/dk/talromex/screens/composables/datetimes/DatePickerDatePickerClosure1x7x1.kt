/*
 * Chooses the text colour for a date-field item; the index argument is not used, so all items
 * share one colour.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.screens.datetimes.DatePickerConfiguration
import androidx.compose.ui.graphics.Color

internal class DatePickerDatePickerClosure1x7x1(
    private val datePickerConfiguration: DatePickerConfiguration,
    private val disabledDateFieldValueColor: Color,
    private val enabledDateFieldValueColor: Color
) : (Int) -> Color {
    override fun invoke(param0: Int): Color {
        // The disabled colour is chosen only when minDate is greater than maxDate; equal bounds
        // keep the enabled colour.
        return if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate)
            disabledDateFieldValueColor
        else
            enabledDateFieldValueColor
    }

}
