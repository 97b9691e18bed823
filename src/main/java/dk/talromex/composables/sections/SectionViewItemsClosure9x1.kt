/*
 * A draw callback that outlines a group's single row by passing the stored border, width and
 * corner size to onDrawBorderOutlinedGroupSingleRow on the given DrawScope. The values are passed
 * through unchanged, so any conversion to pixels has to happen before construction.
 */
package dk.talromex.composables.sections

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.theme.Borders.Border

class SectionViewItemsClosure9x1(
    private val border: Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.onDrawBorderOutlinedGroupSingleRow(
            border = border,
            borderWidthInPixels = borderWidthInPixels,
            cornerSizeInPixels = cornerSizeInPixels
        )
    }
}
