/*
 * Draw callback that fills the whole draw area with the brush it is given, since drawRect with no
 * offset or size covers the full scope.
 */
package dk.talromex.screens.composables

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class TimePickerTimePickerClosure1x15x1(private val rotaryColumnGradientBrush: Brush) : (DrawScope) -> Unit {
    override fun invoke(canvasDrawScope: DrawScope) = canvasDrawScope.drawRect(rotaryColumnGradientBrush)
}
