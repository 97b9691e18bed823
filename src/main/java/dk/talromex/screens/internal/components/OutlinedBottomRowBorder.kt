/*
 * Draw callback for the bottom row of a group: when invoked on a DrawScope, it forwards the stored
 * border, border width in pixels and corner size in pixels to onDrawBorderOutlinedGroupBottomRow.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.theme.Borders

import androidx.compose.ui.graphics.drawscope.DrawScope

class OutlinedBottomRowBorder(
  private val border: Borders.Border,
  private val borderWidthInPixels: Float,
  private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    drawScope.onDrawBorderOutlinedGroupBottomRow(
      border = border,
      borderWidthInPixels = borderWidthInPixels,
      cornerSizeInPixels = cornerSizeInPixels,
    )
  }
}
