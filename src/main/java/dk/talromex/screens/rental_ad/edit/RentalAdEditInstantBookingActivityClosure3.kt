/*
 * Renders one row of a grouped FAQ list inside a lazy list. The item's position in allItems picks
 * the padding, clip shape and border drawer, and the item's kind picks the content. The factory at
 * the bottom builds a RentalAdEditInstantBookingActivityClosure3Body once and returns a composable
 * lambda that forwards each (scope, index) call to it. The row drawers and InnerBackgroundDrawer
 * are cached with remember, so drawBehind gets the same instance across recompositions while their
 * inputs stay the same. Expandable items render a clickable cell with an animated body shown while
 * expanded, and section titles render a title.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.GroupDefaults
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.SectionTitleDefaults
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity.FaqSectionItem

/**
 * Holds everything a row needs besides its index: items supplies the data at the index, while
 * allItems alone decides whether the row is single, first, last or middle.
 */
internal class RentalAdEditInstantBookingActivityClosure3Body(
    private val items: List<FaqSectionItem>,
    private val allItems: List<FaqSectionItem>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val onExpandableElementClicked: (FaqSectionItem.ExpandableElement) -> Unit,
    private val viewModel: RentalAdEditInstantBookingViewModel,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val data = items[index]
        // Border width and corner size are converted from dp to pixels with the current density
        // because the drawers work in DrawScope pixels; for example, 1.dp at density 2.0 gives 2f.
        val borderWidthInPixels = LocalDensity.current.run { border.width.toPx() }
        val cornerSizeInPixels = LocalDensity.current.run { GroupDefaults.cornerSize.toPx() }
        val paddingValues: PaddingValues
        val shape: Shape
        val drawBorder: (DrawScope) -> Unit
        // Branch order matters: the single-item check comes first, so a one-item group gets fully
        // rounded corners instead of matching index == 0. For allItems of size 3, index 0 is the
        // top row, index 1 a middle row and index 2 the bottom row.
        when {
            allItems.size == 1 -> {
                // Single Row
                paddingValues = PaddingValues(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                shape = RoundedCornerShape(size = GroupDefaults.cornerSize)
                // remember keyed on these inputs keeps one drawer instance until the border, width
                // or corner size changes, which keeps the drawBehind lambda stable.
                drawBorder = remember(border, borderWidthInPixels, cornerSizeInPixels) {
                    SingleRowBorderDrawer(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                        cornerSizeInPixels = cornerSizeInPixels,
                    )
                }
            }

            index == 0 -> {
                // Top Row
                paddingValues = PaddingValues(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing2,
                    end = SpacingTokens.spacing4,
                )
                shape = RoundedCornerShape(topStart = GroupDefaults.cornerSize, topEnd = GroupDefaults.cornerSize)
                drawBorder = remember(border, borderWidthInPixels, cornerSizeInPixels) {
                    TopRowBorderDrawer(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                        cornerSizeInPixels = cornerSizeInPixels,
                    )
                }
            }

            index == allItems.lastIndex -> {
                // Bottom Row
                paddingValues = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    bottom = SpacingTokens.spacing2,
                )
                shape = RoundedCornerShape(bottomStart = GroupDefaults.cornerSize, bottomEnd = GroupDefaults.cornerSize)
                drawBorder = remember(border, borderWidthInPixels, cornerSizeInPixels) {
                    BottomRowBorderDrawer(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                        cornerSizeInPixels = cornerSizeInPixels,
                    )
                }
            }

            else -> {
                // Middle Row
                paddingValues = PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4)
                shape = RectangleShape
                // Middle rows use a plain rectangle, so the corner size is neither passed nor part
                // of the remember key.
                drawBorder = remember(border, borderWidthInPixels) {
                    MiddleRowBorderDrawer(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                    )
                }
            }
        }

        // Keyed on drawBorder's identity; because drawBorder is itself remembered, this wrapper is
        // rebuilt only when the drawer or the inner color changes.
        val drawInnerBackground: (DrawScope) -> Unit = remember(innerBackgroundColor, drawBorder) {
            // Inner background, then the border stroke on top.
            InnerBackgroundDrawer(
                innerBackgroundColor = innerBackgroundColor,
                onDrawBorder = drawBorder,
            )
        }
        // Extra vertical gap above the first row and below the last row.
        val topGap = if (index == 0) SpacingTokens.spacing2 else 0.dp
        // A single-item group gets both gaps, since index 0 is also lastIndex.
        val bottomGap = if (index == allItems.lastIndex) SpacingTokens.spacing2 else 0.dp
        // Modifier order: the outer color fills the whole slot including the row padding, the
        // padding insets the group, clip cuts it to the row shape, drawBehind paints the inner
        // background and border inside that clip, and the last padding adds the gaps inside the
        // bordered area.
        Box(
            modifier = Modifier
                .background(color = outerBackgroundColor)
                .padding(paddingValues)
                .clip(shape)
                .drawBehind(drawInnerBackground)
                .padding(top = topGap, bottom = bottomGap),
        ) {
            when (data) {
                is FaqSectionItem.ExpandableElement -> {
                    val element = data.element
                    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x1(
                                onExpandableElementClicked,
                                data,
                            ),
                            content = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x2(element),
                            trailingContent = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x3(data),
                        )
                        // The content below the cell appears or disappears with animation whenever
                        // data.expanded changes, while the cell itself always stays visible.
                        AnimatedVisibility(
                            visible = data.expanded,
                            content = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4(element, viewModel),
                        )
                    }
                }

                is FaqSectionItem.SectionTitle -> SectionTitle(
                    data.title,
                    paddingValues = PaddingValues(
                        horizontal = SectionTitleDefaults.paddingHorizontal,
                        vertical = SpacingTokens.spacing2,
                    ),
                )

                else -> {}
            }
        }
    }
}

/**
 * Builds the row body once per call and returns a composable lambda that forwards (scope, index)
 * to it, matching an item-content signature of (LazyItemScope, Int).
 */
internal fun RentalAdEditInstantBookingActivityClosure3(items: List<FaqSectionItem>, allItems: List<FaqSectionItem>, border: Borders.Border, outerBackgroundColor: Color, innerBackgroundColor: Color, onExpandableElementClicked: (FaqSectionItem.ExpandableElement) -> Unit, viewModel: RentalAdEditInstantBookingViewModel): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdEditInstantBookingActivityClosure3Body(items, allItems, border, outerBackgroundColor, innerBackgroundColor, onExpandableElementClicked, viewModel)
    return { p1, p2 -> body(p1, p2) }
}
