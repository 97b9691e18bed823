/*
 * A draw callback that outlines a group's middle row through onDrawBorderOutlinedGroupMiddleRow.
 * Unlike the top, bottom and single-row variants, it takes no corner size, only the border and its
 * width.
 */
package dk.talromex.composables.sections

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.theme.Borders.Border

class SectionViewItemsClosure9x4(
    private val border: Border,
    private val borderWidthInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.onDrawBorderOutlinedGroupMiddleRow(
            border = border,
            borderWidthInPixels = borderWidthInPixels,
        )
    }
}
