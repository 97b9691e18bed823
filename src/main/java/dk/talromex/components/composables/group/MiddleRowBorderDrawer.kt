/*
 * Packages a border and its pixel width as a draw callback for the middle rows of an outlined
 * group.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

class MiddleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
) : (DrawScope) -> Unit {
    /**
     * Unlike the other row drawers, no corner size is stored or passed here.
     */
    override operator fun invoke(drawScope: DrawScope) {
        drawScope.onDrawBorderOutlinedGroupMiddleRow(
            border,
            borderWidthInPixels,
        )
    }
}
