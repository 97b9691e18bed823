/*
 * Draw callback for the top row of a group: when invoked on a DrawScope, it forwards the stored
 * border, border width in pixels and corner size in pixels to onDrawBorderOutlinedGroupTopRow.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders

import androidx.compose.ui.graphics.drawscope.DrawScope

class GroupExamplesViewClosure6x2(
  private val border: Borders.Border,
  private val borderWidthInPixels: Float,
  private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    drawScope.onDrawBorderOutlinedGroupTopRow(
      border = border,
      borderWidthInPixels = borderWidthInPixels,
      cornerSizeInPixels = cornerSizeInPixels,
    )
  }
}
