package dk.talromex.screens.composables.datetimes

import dk.talromex.screens.datetimes.DatePickerConfiguration
import androidx.compose.ui.graphics.Color as Color2

/**
 * Colour for a day value. The value itself is ignored; only the configured range decides.
 */
internal class DatePickerDatePickerClosure1x12x1(
    private val datePickerConfiguration: DatePickerConfiguration,
    private val disabledDateFieldValueColor: Color2,
    private val enabledDateFieldValueColor: Color2
) : (Int) -> Color2 {
    override fun invoke(param0: Int): Color2 {
        // An empty range, with minDate after maxDate, greys out every value.
        return if (datePickerConfiguration.minDate > datePickerConfiguration.maxDate)
            disabledDateFieldValueColor
        else
            enabledDateFieldValueColor
    }

}
