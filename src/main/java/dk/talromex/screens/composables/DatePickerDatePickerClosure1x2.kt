package dk.talromex.screens.composables

import androidx.compose.ui.graphics.Color
import dk.talromex.screens.datetimes.DatePickerConfiguration

internal class DatePickerDatePickerClosure1x2(
    private val configuration: DatePickerConfiguration,
    private val disabledColor: Color,
    private val enabledColor: Color,
) : (Int) -> Color {

    // Disabled when no date can satisfy both the min and the max bound.
    override fun invoke(index: Int): Color {
        // Same rule for every index: the colour depends only on the bounds, so the whole column is
        // disabled or enabled at once.
        return if (configuration.minDate > configuration.maxDate) disabledColor else enabledColor
    }
}
