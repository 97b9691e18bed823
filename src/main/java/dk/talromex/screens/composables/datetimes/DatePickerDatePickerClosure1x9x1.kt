/*
 * Draws into the given DrawScope by passing its anchor, its layout's anchor, a zero offset and 6
 * to VerticalAnchorable.draw.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.VerticalAnchorable

internal object DatePickerDatePickerClosure1x9x1 : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val dividerX = 0f
        VerticalAnchorable.draw(scope.anchor, scope.layout.anchor, dividerX, 6)
    }
}
