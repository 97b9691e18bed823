/*
 * Fills the whole draw area with the gradient brush; drawRect without offset or size covers the
 * entire DrawScope.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush

internal class TimePickerTimePickerClosure1x15x1(
    private val rotaryColumnGradientBrush: Brush,
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        p1.drawRect(rotaryColumnGradientBrush)
    }
}
