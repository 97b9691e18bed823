/*
 * Renders one row of an outlined group in a lazy list. It picks padding, clip shape and border
 * drawing from the row's position, then draws the inner background and border behind the item
 * content. GroupClosure3 builds one GroupClosure3Body and returns a composable lambda that
 * forwards scope and index to it. Position comes from inlinedItems' size and lastIndex, while the
 * item is read from items at the same index.
 */
package dk.talromex.components.composables

import androidx.compose.ui.Modifier

import androidx.compose.ui.draw.clip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import androidx.compose.ui.graphics.drawscope.DrawScope

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity

import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import androidx.compose.ui.unit.dp

class GroupClosure3Body(
    private val items: List<Any?>,
    private val inlinedItems: List<Any?>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val itemContent: @Composable (LazyItemScope.(Int, Any?) -> Unit),
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item: Any? = items[index]
        // Border width and corner size are converted from dp to pixels with the current density,
        // because the draw helpers receive pixel values.
        val borderWidthPx = with(LocalDensity.current) { border.width.toPx() }
        val cornerSizePx = with(LocalDensity.current) { GroupDefaults.cornerSize.toPx() }

        // Order matters. The single-row check comes first, so a one-item group, where index 0 is
        // also lastIndex, is rounded on all corners. The first-row check comes before the last-row
        // check. With 3 inlined items, index 0 takes the top branch, 1 the middle and 2 the
        // bottom. With 2 items there is no middle row.
        val (padding, backgroundShape, onDrawBorder) = when {
            inlinedItems.size == 1 -> {
                // Only one item: rounded on all corners
                Triple(
                    PaddingValues(
                        horizontal = SpacingTokens.spacing4,
                        vertical = SpacingTokens.spacing2,
                    ),
                    RoundedCornerShape(GroupDefaults.cornerSize),
                    remember<DrawScope.() -> Unit>(border, borderWidthPx, cornerSizePx) {
                        { onDrawBorderOutlinedGroupSingleRow(border, borderWidthPx, cornerSizePx) }
                    },
                )
            }
            index == 0 -> {
                // First item: rounded top corners, no bottom padding
                Triple(
                    PaddingValues(
                        start = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        top = SpacingTokens.spacing2,
                    ),
                    RoundedCornerShape(
                        topStart = GroupDefaults.cornerSize,
                        topEnd = GroupDefaults.cornerSize,
                    ),
                    remember<DrawScope.() -> Unit>(border, borderWidthPx, cornerSizePx) {
                        { onDrawBorderOutlinedGroupTopRow(border, borderWidthPx, cornerSizePx) }
                    },
                )
            }
            index == inlinedItems.lastIndex -> {
                // Last item: rounded bottom corners, no top padding
                Triple(
                    PaddingValues(
                        start = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing2,
                    ),
                    RoundedCornerShape(
                        bottomStart = GroupDefaults.cornerSize,
                        bottomEnd = GroupDefaults.cornerSize,
                    ),
                    remember<DrawScope.() -> Unit>(border, borderWidthPx, cornerSizePx) {
                        { onDrawBorderOutlinedGroupBottomRow(border, borderWidthPx, cornerSizePx) }
                    },
                )
            }
            else -> {
                // Middle entries, not first, not last: square corners and no vertical padding
                Triple(
                    PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4),
                    RectangleShape,
                    remember<DrawScope.() -> Unit>(border, borderWidthPx) {
                        { onDrawBorderOutlinedGroupMiddleRow(border, borderWidthPx) }
                    },
                )
            }
        }

        // Joins the inner fill and the chosen border into one lambda for drawBehind. The fill is
        // drawn first so the border paints over it. It is rebuilt only when the colour or the
        // remembered border lambda changes.
        val drawBackgroundAndBorder = remember<DrawScope.() -> Unit>(innerBackgroundColor, onDrawBorder) {
            {
                drawRect(color = innerBackgroundColor, size = size)
                onDrawBorder(this)
            }
        }

        // Modifier order sets the layering. The outer background fills the full bounds before the
        // padding, so the padding shows the outer colour. The clip and inner drawing apply only to
        // the inset area. The last padding adds spacing inside the shape at the top of row 0 and
        // the bottom of the last row. A single row gets both.
        Box(
            modifier = Modifier
                // Outer background also covers the padding area around the row
                .background(color = outerBackgroundColor)
                .padding(padding)
                .clip(backgroundShape)
                .drawBehind(drawBackgroundAndBorder)
                .padding(
                    top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                    bottom = if (index == inlinedItems.lastIndex) SpacingTokens.spacing2 else 0.dp,
                ),
        ) {
            // The lazy item scope is passed as receiver, together with the index and the item read
            // from items.
            itemContent(scope, index, item)
        }
    }
}

/**
 * Not composable itself: it only captures the arguments once, so each call of the returned lambda
 * reuses the same body.
 */
fun GroupClosure3(items: List<Any?>, inlinedItems: List<Any?>, border: Borders.Border, outerBackgroundColor: Color, innerBackgroundColor: Color, itemContent: @Composable (LazyItemScope.(Int, Any?) -> Unit)): @Composable (LazyItemScope, Int) -> Unit {
    val body = GroupClosure3Body(items, inlinedItems, border, outerBackgroundColor, innerBackgroundColor, itemContent)
    // Wraps the body's operator invoke in a lambda of the composable function type that callers
    // expect.
    return { p1, p2 -> body(p1, p2) }
}
