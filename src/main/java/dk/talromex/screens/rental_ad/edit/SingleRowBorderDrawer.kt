/*
 * Wraps the single-row group border call as a reusable (DrawScope) -> Unit, chosen when the group
 * holds one item, with width and corner size in pixels.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.graphics.drawscope.DrawScope

import dk.talromex.components.composables.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.theme.Borders

class SingleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.onDrawBorderOutlinedGroupSingleRow(border, borderWidthInPixels, cornerSizeInPixels)
    }
}
