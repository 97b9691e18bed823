/*
 * A draw callback that outlines a group's bottom row by calling onDrawBorderOutlinedGroupBottomRow
 * on the given DrawScope with the captured border, width and corner size. Like the top-row and
 * single-row variants, it only forwards these values.
 */
package dk.talromex.composables.sections

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.theme.Borders.Border

class SectionViewItemsClosure9x3(
    private val border: Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.onDrawBorderOutlinedGroupBottomRow(
            border = border,
            borderWidthInPixels = borderWidthInPixels,
            cornerSizeInPixels = cornerSizeInPixels,
        )
    }
}
