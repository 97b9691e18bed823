/*
 * Builds the per-row content lambda for a lazy list of "how it works" items, so that consecutive
 * rows draw as one outlined, rounded group. The factory wraps a body object that holds the items,
 * colours, border and click callback. When called for an index, the body looks up the item in
 * items but picks padding, clip shape and border drawer from that index's position in
 * itemsInlined. It then paints the inner background and outline behind a Box holding either an
 * expandable paragraph or a section title.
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
import dk.talromex.components.composables.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.composables.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.composables.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.composables.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem

// Renders one row of the "how it works" group, shaping its outline by its position in the list.
internal class RentalAdEditDeliveryRadiusActivityClosure3Body(
    private val items: List<HowItWorksSectionItem>,
    private val itemsInlined: List<HowItWorksSectionItem>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val onExpandableParagraphClicked: (item: HowItWorksSectionItem.ExpandableParagraph) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The content comes from items, while every position check uses itemsInlined, so the index
        // must be valid in items or this throws.
        val item = items[index]
        // The border helpers draw in pixels, so the border width and corner size are converted
        // from dp with the current density.
        val borderWidthInPixels = with(LocalDensity.current) { border.width.toPx() }
        val cornerSizeInPixels = LocalDensity.current.run {
            GroupDefaults.cornerSize.toPx()
        }
        // Each branch below assigns all three vals exactly once, which Kotlin's
        // definite-assignment check requires.
        val paddingValues: PaddingValues
        val shape: Shape
        val onDraw: DrawScope.() -> Unit
        // The single-item case is checked first so a lone row at index 0 gets all four corners
        // rounded instead of only the top. For example, with three items index 0 is the top row, 1
        // a middle row and 2 the bottom row, while with one item index 0 is a single row.
        if (itemsInlined.size == 1) {
            paddingValues = PaddingValues(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing2,
            )
            shape = RoundedCornerShape(GroupDefaults.cornerSize)
            // Keyed on border and pixel sizes, so the same lambda instance is kept across
            // recompositions and drawInnerBackground's remember key stays stable.
            onDraw = remember<DrawScope.() -> Unit>(border, borderWidthInPixels, cornerSizeInPixels) {
                {
                    onDrawBorderOutlinedGroupSingleRow(border, borderWidthInPixels, cornerSizeInPixels)
                }
            }
        } else if (index == 0) {
            // The top row has no bottom padding so it joins the row below without a gap.
            paddingValues =
                PaddingValues(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing2,
                    end = SpacingTokens.spacing4
                )
            shape = RoundedCornerShape(
                topStart = GroupDefaults.cornerSize,
                topEnd = GroupDefaults.cornerSize
            )
            onDraw = remember<DrawScope.() -> Unit>(border, borderWidthInPixels, cornerSizeInPixels) {
                {
                    onDrawBorderOutlinedGroupTopRow(border, borderWidthInPixels, cornerSizeInPixels)
                }
            }
        } else if (index == itemsInlined.lastIndex) {
            // With two items, index 1 reaches this branch and gets only bottom corners rounded and
            // bottom padding.
            paddingValues =
                PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    bottom = SpacingTokens.spacing2
                )
            shape = RoundedCornerShape(
                bottomEnd = GroupDefaults.cornerSize,
                bottomStart = GroupDefaults.cornerSize
            )
            onDraw = remember<DrawScope.() -> Unit>(border, borderWidthInPixels, cornerSizeInPixels) {
                {
                    onDrawBorderOutlinedGroupBottomRow(border, borderWidthInPixels, cornerSizeInPixels)
                }
            }
        } else {
            paddingValues =
                PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4
                )
            shape = RectangleShape
            // The middle-row drawer takes no corner size, so its remember key leaves it out.
            onDraw = remember<DrawScope.() -> Unit>(border, borderWidthInPixels) {
                {
                    onDrawBorderOutlinedGroupMiddleRow(border, borderWidthInPixels)
                }
            }
        }
        // Order matters: the outer colour is painted across the padding first, then the clip
        // applies only inside the padding, so rounded corners show the outer colour behind them.
        val modifier = Modifier
            .background(color = outerBackgroundColor)
            .padding(paddingValues)
            .clip(shape)
        // Fills the clipped area with the inner background before drawing the outline.
        val drawInnerBackground = remember<DrawScope.() -> Unit>(innerBackgroundColor, onDraw) {
            {
                // Fills the whole clipped box; onDraw runs afterwards so the outline is painted on
                // top of the fill.
                drawRect(color = innerBackgroundColor, size = size)
                onDraw()
            }
        }
        // The first and last rows get extra space inside the outline, so content does not touch
        // the rounded top or bottom edge.
        Box(
            modifier = modifier
                .drawBehind(drawInnerBackground)
                .padding(
                    top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                    bottom = if (index == itemsInlined.lastIndex) SpacingTokens.spacing2 else 0.dp
                ),
        ) {
            // The when covers both item subtypes, and each branch uses the smart-cast item.
            when (item) {
                is HowItWorksSectionItem.ExpandableParagraph -> {
                    val expandableParagraph = item
                    val paragraph = expandableParagraph.paragraph
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // The click handler is built with the item so the callback receives the
                        // paragraph that was tapped, and the trailing content also receives the
                        // item.
                        Cell(
                            Cell.Style.Regular(),
                            onClick = RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x1(
                                onExpandableParagraphClicked,
                                item
                            ),
                            content = RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x2(paragraph),
                            trailingContent = RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x3(item),
                        )
                        // The paragraph body is shown only while the item's expanded flag is true,
                        // so toggling that flag in the list data opens or closes it.
                        AnimatedVisibility(
                            visible = expandableParagraph.expanded,
                            content = RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x4(paragraph)
                        )
                    }
                }
                is HowItWorksSectionItem.SectionTitle -> {
                    // Titles use the section title's own horizontal padding and a fixed vertical
                    // spacing inside the group.
                    SectionTitle(
                        title = item.title,
                        paddingValues = PaddingValues(
                            horizontal = SectionTitleDefaults.paddingHorizontal,
                            vertical = SpacingTokens.spacing2
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Returns a lambda with the (LazyItemScope, Int) shape of lazy list item content. The body is
 * created once per call and reused for every index the lambda renders.
 */
internal fun RentalAdEditDeliveryRadiusActivityClosure3(items: List<HowItWorksSectionItem>, itemsInlined: List<HowItWorksSectionItem>, border: Borders.Border, outerBackgroundColor: Color, innerBackgroundColor: Color, onExpandableParagraphClicked: (item: HowItWorksSectionItem.ExpandableParagraph) -> Unit): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityClosure3Body(items, itemsInlined, border, outerBackgroundColor, innerBackgroundColor, onExpandableParagraphClicked)
    return { p1, p2 -> body(p1, p2) }
}
