/*
 * A draw callback that stores a border, its pixel width and its pixel corner size, and passes them
 * to onDrawBorderOutlinedGroupTopRow on every draw.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

/**
 * Its (DrawScope) -> Unit type fits the onDrawBorder slot of
 * ComposableSingletonsOutlinedGroupKtClosure2x5, which fills the background first.
 */
class ComposableSingletonsOutlinedGroupKtClosure2x2(
        private val border: Borders.Border,
        private val borderWidthInPixels: Float,
        private val cornerSizeInPixels: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) =
        drawScope.onDrawBorderOutlinedGroupTopRow(
                border = border,
                borderWidthInPixels = borderWidthInPixels,
                cornerSizeInPixels = cornerSizeInPixels
        )
}
