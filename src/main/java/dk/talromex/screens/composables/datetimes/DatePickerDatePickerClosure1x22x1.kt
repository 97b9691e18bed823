/*
 * Fills the whole drawing area with the given brush.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DatePickerDatePickerClosure1x22x1(
    private val brush: Brush
) : (DrawScope) -> Unit {
    override fun invoke(drawScopeReceiver: DrawScope) {
        // drawRect defaults to the scope's full size from the origin, so only the brush needs
        // passing.
        drawScopeReceiver.drawRect(brush = brush)
    }
}
