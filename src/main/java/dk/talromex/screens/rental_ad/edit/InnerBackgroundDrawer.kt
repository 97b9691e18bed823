/*
 * A (DrawScope) -> Unit that fills the whole draw area with one color and then runs the given
 * border drawer in that same scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class InnerBackgroundDrawer(
    // Inner background, then the border stroke on top.
    private val innerBackgroundColor: Color,
    private val onDrawBorder: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color = innerBackgroundColor, size = scope.size)
        onDrawBorder(scope)
    }
}
