/*
 * Background drawer: it fills the whole draw area with the inner color, then runs onDrawBorder on
 * the same scope, so the border is painted on top of the fill.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GroupInnerBackground(
  private val innerBackgroundColor: Long,
  private val onDrawBorder: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) = with(drawScope) {
    drawRect(Color(innerBackgroundColor.toULong()), size = size)
    onDrawBorder(this)
  }
}
