package dk.talromex.screens.composables

import J0.Brush
import L0.DrawScope

internal class TimePickerTimePickerClosure1x15x1(private val rotaryColumnGradientBrush: Brush) : (DrawScope) -> Unit {
    /**
     * Fills the whole canvas with the gradient brush.
     */
    override fun invoke(canvasDrawScope: DrawScope) = canvasDrawScope.drawRect(rotaryColumnGradientBrush)
}
