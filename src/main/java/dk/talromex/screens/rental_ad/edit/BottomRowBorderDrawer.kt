/*
 * Wraps the bottom-row group border call as a reusable (DrawScope) -> Unit, holding the border
 * plus stroke width and corner size already converted to pixels.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.graphics.drawscope.DrawScope

import dk.talromex.components.composables.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.theme.Borders

class BottomRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.onDrawBorderOutlinedGroupBottomRow(border, borderWidthInPixels, cornerSizeInPixels)
    }
}
