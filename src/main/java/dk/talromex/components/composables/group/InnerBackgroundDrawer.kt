package dk.talromex.components.composables.group

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the whole draw area with the inner color and then draws the border, so the border is never
 * covered by the fill.
 */
class InnerBackgroundDrawer(
    private val innerBackgroundColor: ULong,
    private val onDrawBorder: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        // Draw the inner background
        drawScope.drawRect(
            color = Color(innerBackgroundColor),
            topLeft = Offset.Zero,
            size = drawScope.size,
        )

        // Draw the border on top of the inner background
        onDrawBorder(drawScope)
    }
}
