/*
 * Packages a border, its pixel width and its corner size as a draw callback for the first row of
 * an outlined group.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

class TopRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    /**
     * Hands the stored values unchanged to the top-row extension on every draw pass.
     */
    override operator fun invoke(drawScope: DrawScope) {
        drawScope.onDrawBorderOutlinedGroupTopRow(
            border,
            borderWidthInPixels,
            cornerSizeInPixels,
        )
    }
}
