/*
 * Background drawer: it fills the whole draw area with the inner color, converted from its packed
 * Long bits, and then calls onDrawBorder, so the border is painted over the fill.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GroupExamplesViewClosure6x5(
  private val innerBackgroundColor: Long,
  private val onDrawBorder: (DrawScope) -> Unit,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) = with(drawScope) {
    drawRect(Color(innerBackgroundColor.toULong()), size = size)
    onDrawBorder(this)
  }
}
