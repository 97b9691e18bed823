/*
 * Fills the whole drawing area with the gradient brush, because drawRect defaults to the scope's
 * full size.
 */
package dk.talromex.screens.composables

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DatePickerDatePickerClosure1x22x1(
    private val rotaryColumnGradientBrush: Brush,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        drawRect(
            brush = rotaryColumnGradientBrush,
        )
    }
}
