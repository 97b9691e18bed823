/*
 * Wraps the top-row group border call as a reusable (DrawScope) -> Unit, chosen for the first item
 * of a multi-item group, with width and corner size in pixels.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.graphics.drawscope.DrawScope

import dk.talromex.components.composables.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders

class TopRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
    private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.onDrawBorderOutlinedGroupTopRow(border, borderWidthInPixels, cornerSizeInPixels)
    }
}
