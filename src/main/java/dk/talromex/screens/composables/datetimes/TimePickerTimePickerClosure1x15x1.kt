package dk.talromex.screens.composables.datetimes

import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.Brush as PaintBrush

/**
 * Fills the whole draw area with the column's gradient brush.
 */
internal class TimePickerTimePickerClosure1x15x1(
    private val rotaryColumnGradientBrush: PaintBrush,
) : Function1<DrawingScope, Unit> {
    override fun invoke(p1: DrawingScope) {
        p1.drawRect(rotaryColumnGradientBrush)
    }
}
