/*
 * A draw callback that fills the whole DrawScope area with the stored card background colour as
 * one solid rectangle.
 */
package dk.talromex.composables.sections

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class SectionViewItemsClosure3x1(private val cardBackgroundColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(cardBackgroundColor, size = drawScope.size)
    }
}
