/*
 * Wraps the middle-row group border call as a reusable (DrawScope) -> Unit; unlike the other row
 * drawers it needs no corner size.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.graphics.drawscope.DrawScope

import dk.talromex.components.composables.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.theme.Borders

class MiddleRowBorderDrawer(
    private val border: Borders.Border,
    private val borderWidthInPixels: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.onDrawBorderOutlinedGroupMiddleRow(border, borderWidthInPixels)
    }
}
