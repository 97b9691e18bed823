/*
 * A draw callback that stores a border, its pixel width and its pixel corner size, and passes them
 * to onDrawBorderOutlinedGroupSingleRow on every draw.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders

/**
 * These values are fixed at construction, so new values need a new instance.
 */
class ComposableSingletonsOutlinedGroupKtClosure2x1(
        private val border: Borders.Border,
        private val borderWidthInPixels: Float,
        private val cornerSizeInPixels: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) =
        drawScope.onDrawBorderOutlinedGroupSingleRow(
                border = border,
                borderWidthInPixels = borderWidthInPixels,
                cornerSizeInPixels = cornerSizeInPixels
        )
}
