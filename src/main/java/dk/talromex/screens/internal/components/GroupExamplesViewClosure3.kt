/*
 * Renders one row of a grouped lazy-list preview. It picks a corner shape, outer padding and
 * border drawer from the row's position in the group, then wraps a Cell in a Box. The Box paints
 * the outer color, clips to that shape, and draws the inner color and border behind the content.
 * The drawers are remembered, so they are rebuilt only when their inputs change.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember

class GroupExamplesViewClosure3(
  private val items: List<Any>,
  private val itemsInlined: List<PreviewCellData>,
  private val borderInlined: Borders.Border,
  private val outerBackgroundColorInlined: Long,
  private val innerBackgroundColorInlined: Long,
  private val groupSizeInlined: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    lazyItemScope: LazyItemScope,
    index: Int,
  ) {
    // Any list entry of another type throws ClassCastException at this cast.
    val itemData = items[index] as PreviewCellData

    // Both sizes are converted to pixels with the current density, because the border drawers take
    // pixel values; they are also remember keys below, so a density change rebuilds the drawers.
    val borderWidthPx = with(LocalDensity.current) {
      borderInlined.width.toPx()
    }

    val cornerSizePx = with(LocalDensity.current) {
      GroupDefaults.cornerSize.toPx()
    }

    // Shape, padding and border drawing depend on the row's position within the group.
    val shape: Shape
    val padding: PaddingValues
    val onDrawBorder: (DrawScope) -> Unit
    when {
      // The single-row case is tested first because in a one-item group index 0 also equals
      // lastIndex and would otherwise take the top-row branch; this case rounds all four corners
      // and pads both top and bottom.
      itemsInlined.size == 1 -> {
        shape = RoundedCornerShape(GroupDefaults.cornerSize)
        padding = PaddingValues(
          start = SpacingTokens.spacing4,
          top = SpacingTokens.spacing1,
          end = SpacingTokens.spacing4,
          bottom = SpacingTokens.spacing1,
        )
        onDrawBorder = remember(borderInlined, borderWidthPx, cornerSizePx) {
          OutlinedSingleRowBorder(
            border = borderInlined,
            borderWidthInPixels = borderWidthPx,
            cornerSizeInPixels = cornerSizePx.toFloat(),
          )
        }
      }
      // In a three-row group, index 0 lands here, index 2 in the next branch and index 1 in the
      // else branch; only the top corners are rounded and only top padding is added.
      index == 0 -> {
        shape = RoundedCornerShape(
          topStart = GroupDefaults.cornerSize,
          topEnd = GroupDefaults.cornerSize,
        )
        padding = PaddingValues(
          start = SpacingTokens.spacing4,
          top = SpacingTokens.spacing1,
          end = SpacingTokens.spacing4,
        )
        onDrawBorder = remember(borderInlined, borderWidthPx, cornerSizePx) {
          OutlinedTopRowBorder(
            border = borderInlined,
            borderWidthInPixels = borderWidthPx,
            cornerSizeInPixels = cornerSizePx.toFloat(),
          )
        }
      }
      index == itemsInlined.lastIndex -> {
        shape = RoundedCornerShape(
          bottomStart = GroupDefaults.cornerSize,
          bottomEnd = GroupDefaults.cornerSize,
        )
        padding = PaddingValues(
          start = SpacingTokens.spacing4,
          end = SpacingTokens.spacing4,
          bottom = SpacingTokens.spacing1,
        )
        onDrawBorder = remember(borderInlined, borderWidthPx, cornerSizePx) {
          OutlinedBottomRowBorder(
            border = borderInlined,
            borderWidthInPixels = borderWidthPx,
            cornerSizeInPixels = cornerSizePx.toFloat(),
          )
        }
      }
      else -> {
        shape = RectangleShape
        padding = PaddingValues(
          start = SpacingTokens.spacing4,
          end = SpacingTokens.spacing4,
        )
        // Middle rows have square corners, so the corner size is neither passed to this drawer nor
        // used as a remember key.
        onDrawBorder = remember(borderInlined, borderWidthPx) {
          OutlinedMiddleRowBorder(
            border = borderInlined,
            borderWidthInPixels = borderWidthPx,
          )
        }
      }
    }

    // Modifier order matters: the outer color fills the whole row including its padding, and the
    // clip then confines the inner background and border from drawBehind to the shape. The last
    // padding adds spacing2 above the first row's content and below the last row's content only,
    // so a single row gets both.
    Box(
      modifier = with(lazyItemScope) { Modifier.fillParentMaxWidth() }
        .background(outerBackgroundColorInlined)
        .padding(padding)
        .clip(shape = shape)
        .drawBehind(
          onDraw = remember(innerBackgroundColorInlined, onDrawBorder) {
            GroupInnerBackground(
              innerBackgroundColor = innerBackgroundColorInlined,
              onDrawBorder = onDrawBorder,
            )
          },
        )
        .padding(
          top = if (index != 0) 0.dp else SpacingTokens.spacing2,
          bottom = if (index != itemsInlined.lastIndex) 0.dp else SpacingTokens.spacing2,
        ),
    ) {
      // The cell uses the item's own background color, and its content is built from the item data
      // and the group size.
      Cell(
        style = Cell.Style.Regular(itemData.backgroundColor),
        content = GroupExamplesViewGroupExamplesViewClosure1x1x1x6x1(itemData, groupSizeInlined),
      )
    }
  }
}
