package dk.talromex.components.composables.group

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ComposableSingletonsOutlinedGroupKtClosure2x5(
        private val innerBackgroundColor: Color,
        private val onDrawBorder: (DrawScope) -> Unit
) : (DrawScope) -> Unit {

    // Fills the background first, then draws the border on top of it.
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // The fill covers the full scope size, so it must come before the border or it would hide
        // it.
        drawRect(color = innerBackgroundColor, size = drawScope.size)
        onDrawBorder(drawScope)
    }
}
