/*
 * A draw callback that stores a border and its pixel width and passes them to
 * onDrawBorderOutlinedGroupMiddleRow on every draw. Unlike its siblings, it takes no corner size.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

class ComposableSingletonsOutlinedGroupKtClosure2x4(
        private val border: Borders.Border,
        private val borderWidthInPixels: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) =
        drawScope.onDrawBorderOutlinedGroupMiddleRow(
                border = border,
                borderWidthInPixels = borderWidthInPixels
        )
}
