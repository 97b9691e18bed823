/*
 * A draw callback that outlines a group's top row through onDrawBorderOutlinedGroupTopRow, using
 * the border, width and corner size captured when it is built. It keeps no state beyond those
 * three values, so the same instance can draw any number of times.
 */
package dk.talromex.composables.sections

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders.Border

class SectionViewItemsClosure9x2(
    private val border: Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.onDrawBorderOutlinedGroupTopRow(
            border = border,
            borderWidthInPixels = borderWidthInPixels,
            cornerSizeInPixels = cornerSizeInPixels,
        )
    }
}
