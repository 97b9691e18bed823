/*
 * Draw callback for a middle row of a group: it forwards only the border and its pixel width to
 * onDrawBorderOutlinedGroupMiddleRow, because middle rows have no rounded corners.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.theme.Borders

import androidx.compose.ui.graphics.drawscope.DrawScope

class OutlinedMiddleRowBorder(
  private val border: Borders.Border,
  private val borderWidthInPixels: Float,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    drawScope.onDrawBorderOutlinedGroupMiddleRow(
      border = border,
      borderWidthInPixels = borderWidthInPixels,
    )
  }
}
