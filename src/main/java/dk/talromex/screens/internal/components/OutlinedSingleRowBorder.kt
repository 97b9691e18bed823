/*
 * Draw callback for a group made of a single row: when invoked on a DrawScope, it forwards the
 * stored border, border width in pixels and corner size in pixels to
 * onDrawBorderOutlinedGroupSingleRow.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.theme.Borders

import androidx.compose.ui.graphics.drawscope.DrawScope

class OutlinedSingleRowBorder(
  private val border: Borders.Border,
  private val borderWidthInPixels: Float,
  private val cornerSizeInPixels: Float,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    drawScope.onDrawBorderOutlinedGroupSingleRow(
      border = border,
      borderWidthInPixels = borderWidthInPixels,
      cornerSizeInPixels = cornerSizeInPixels,
    )
  }
}
