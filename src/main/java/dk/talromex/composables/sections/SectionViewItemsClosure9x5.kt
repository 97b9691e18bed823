package dk.talromex.composables.sections

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the row background, then runs the given border drawer so the border stays visible over the
 * fill.
 */
class SectionViewItemsClosure9x5(
    private val innerBackgroundColor: Color,
    private val onDrawBorder: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Fill the background first so the border is drawn on top of it.
        drawScope.drawRect(innerBackgroundColor, size = drawScope.size)
        onDrawBorder(drawScope)
    }
}
