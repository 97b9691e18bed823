/*
 * Renders one row of a lazy outlined group, choosing its padding, clip shape and border drawer
 * from the row's position in the group. OutlinedGroupClosure3 builds an OutlinedGroupClosure3Body
 * from the group's data and returns a composable lambda that forwards the lazy item scope and
 * index to it. The body reads the item from items but takes the first, last or single position
 * from itemsInlined, so both lists must cover every index passed in. The chosen border drawer is
 * wrapped in an InnerBackgroundDrawer, which fills the clipped area with the inner color before
 * the border is drawn.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

/**
 * Holds the group-wide values once, so each row call needs only the scope and the index.
 */
class OutlinedGroupClosure3Body(
    private val items: List<Any?>,
    private val itemsInlined: List<Any?>,
    private val border: Borders.Border,
    private val outerBackgroundColor: ULong,
    private val innerBackgroundColor: ULong,
    private val itemContent: @Composable LazyItemScope.(index: Int, item: Any?) -> Unit,
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index is outside items.
        val item = items[index]

        // Converts the border width and corner size to pixels with the current density, because
        // the drawers work in DrawScope pixel units and use these values as remember keys.
        val borderWidth = with(LocalDensity.current) { border.width.toPx() }
        val cornerSize = with(LocalDensity.current) { GroupDefaults.cornerSize.toPx() }

        // Padding, shape and border depend on the item's position in the group
        val contentPadding: PaddingValues
        val shape: Shape
        val onDrawBorder: (DrawScope) -> Unit
        // Branch order matters: in a one-row group, index 0 is both first and last, so the
        // single-row branch must come first to give it all four corners rounded and padding on
        // every side.
        when {
            itemsInlined.size == 1 -> {
                contentPadding = PaddingValues(
                    horizontal = SpacingTokens.spacing4,
                    vertical = SpacingTokens.spacing1,
                )
                shape = RoundedCornerShape(GroupDefaults.cornerSize)
                onDrawBorder = remember(border, borderWidth, cornerSize) {
                    SingleRowBorderDrawer(border, borderWidth, cornerSize)
                }
            }

            // The first of several rows gets rounded top corners and no bottom padding, so it
            // joins the row below it.
            index == 0 -> {
                contentPadding = PaddingValues(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing1,
                    end = SpacingTokens.spacing4,
                )
                shape = RoundedCornerShape(
                    topStart = GroupDefaults.cornerSize,
                    topEnd = GroupDefaults.cornerSize,
                )
                onDrawBorder = remember(border, borderWidth, cornerSize) {
                    TopRowBorderDrawer(border, borderWidth, cornerSize)
                }
            }

            // The last row gets rounded bottom corners; in a two-row group, index 1 lands here.
            index == itemsInlined.lastIndex -> {
                contentPadding = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    bottom = SpacingTokens.spacing1,
                )
                shape = RoundedCornerShape(
                    bottomEnd = GroupDefaults.cornerSize,
                    bottomStart = GroupDefaults.cornerSize,
                )
                onDrawBorder = remember(border, borderWidth, cornerSize) {
                    BottomRowBorderDrawer(border, borderWidth, cornerSize)
                }
            }

            else -> {
                // Middle rows get only horizontal padding and square corners, so they stack with
                // no gaps.
                contentPadding = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                )
                onDrawBorder = remember(border, borderWidth) {
                    MiddleRowBorderDrawer(border, borderWidth)
                }
                shape = RectangleShape
            }
        }

        // Modifier order is load-bearing: the outer color fills the full width, then the padding
        // insets the area that clip and drawBehind act on, and the final padding adds inner space
        // on the first and last rows only.
        Box(
            modifier = with(lazyItemScope) { Modifier.fillParentMaxWidth() }
                .background(color = Color(outerBackgroundColor), shape = RectangleShape)
                .padding(contentPadding)
                .clip(shape)
                .drawBehind(
                    remember(innerBackgroundColor, onDrawBorder) {
                        // Keeps the same drawer instance across recompositions until the inner
                        // color or the border drawer changes.
                        InnerBackgroundDrawer(innerBackgroundColor, onDrawBorder)
                    },
                )
                .padding(
                    top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                    bottom = if (index == itemsInlined.lastIndex) SpacingTokens.spacing2 else 0.dp,
                ),
        ) {
            // Content runs inside the padded, clipped box and receives the lazy item scope.
            lazyItemScope.itemContent(index, item)
        }
    }
}

/**
 * The returned lambda is what a lazy list calls for each index, with all group data captured once.
 */
fun OutlinedGroupClosure3(items: List<Any?>, itemsInlined: List<Any?>, border: Borders.Border, outerBackgroundColor: ULong, innerBackgroundColor: ULong, itemContent: @Composable LazyItemScope.(index: Int, item: Any?) -> Unit): @Composable (LazyItemScope, Int) -> Unit {
    val body = OutlinedGroupClosure3Body(items, itemsInlined, border, outerBackgroundColor, innerBackgroundColor, itemContent)
    return { p1, p2 -> body(p1, p2) }
}
