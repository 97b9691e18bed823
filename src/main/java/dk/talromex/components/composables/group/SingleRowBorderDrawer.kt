/*
 * Packages a border, its pixel width and its corner size as a draw callback for an outlined group
 * that holds only one row.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

class SingleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    /**
     * Hands the stored values unchanged to the single-row extension on every draw pass.
     */
    override operator fun invoke(drawScope: DrawScope) {
        drawScope.onDrawBorderOutlinedGroupSingleRow(
            border,
            borderWidthInPixels,
            cornerSizeInPixels,
        )
    }
}
