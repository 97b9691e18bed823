/*
 * Maps a field index to a text color: the enabled color when minDate does not exceed maxDate,
 * otherwise the disabled color.
 */
package dk.talromex.screens.composables

import androidx.compose.ui.graphics.Color
import dk.talromex.screens.datetimes.DatePickerConfiguration

class DatePickerDatePickerClosure1x7(
    private val datePickerConfiguration: DatePickerConfiguration,
    private val disabledDateFieldValueColor: Color,
    private val enabledDateFieldValueColor: Color
) : (Int) -> Color {

    /**
     * The index is ignored, so all fields get the same color, and a minDate equal to maxDate still
     * counts as valid.
     */
    override fun invoke(index: Int): Color {
        val validState = datePickerConfiguration.minDate <= datePickerConfiguration.maxDate
        return valueColor(validState)
    }

    private fun valueColor(validState: Boolean): Color =
        if (validState) {
            enabledDateFieldValueColor
        } else {
            disabledDateFieldValueColor
        }
}
