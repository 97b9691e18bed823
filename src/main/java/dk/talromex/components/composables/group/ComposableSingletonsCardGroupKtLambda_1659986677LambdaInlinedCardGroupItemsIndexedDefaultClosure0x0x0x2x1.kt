/*
 * A draw callback that paints its whole drawing area with one color fixed at construction.
 */
package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ComposableSingletonsCardGroupKtLambda_1659986677LambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x2x1(
        private val cardBackgroundColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // The default origin plus the scope's full size covers the entire area.
        drawRect(color = cardBackgroundColor, size = drawScope.size)
    }
}
