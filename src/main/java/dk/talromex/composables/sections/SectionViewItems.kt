/*
 * Adds a server-described section to a lazy list, picking its layout from the section's layout and
 * its look from its style. A column layout adds a thin leading strip, then one lazy item per
 * element, keyed by the element identifier. For Card and Outline styles, each item takes padding
 * and corner shape from its position, so the stacked items read as one rounded block. A grid
 * layout puts all elements in a single lazy item, a FlowRow with a worked-out column count and
 * column width. Every path hands each element to SectionElementView, which picks the row
 * composable for the element's concrete type and passes it the shared callbacks.
 */
package dk.talromex.composables.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.BarChartRowView
import dk.talromex.composables.rows.CellRowView
import dk.talromex.composables.rows.ChipsRowView
import dk.talromex.composables.rows.HorizontalScrollRowView
import dk.talromex.composables.rows.InputRowView
import dk.talromex.composables.rows.MapRowView
import dk.talromex.composables.rows.PhoneRowView
import dk.talromex.composables.rows.PostcodeCityRowView
import dk.talromex.composables.rows.RatingSummaryView
import dk.talromex.composables.rows.RentalAdListingView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.SpacingPresentation
import dk.talromex.screens.api.LocalActionManager
import kotlin.math.floor

/**
 * Extension on LazyListScope, so it only emits item declarations and must be called inside a
 * LazyColumn or LazyRow content block. The callbacks and serverKeyValues are not used here; they
 * are handed to every element view. customLocalSectionElementView defaults to
 * CustomSectionElementView and is called only for CustomLocalSectionElement.
 */
@OptIn(ExperimentalLayoutApi::class)
fun LazyListScope.sectionViewItems(
    section: Section,
    customLocalSectionElementView: @Composable (SectionElement.CustomLocalSectionElement) -> Unit = {
        CustomSectionElementView(it)
    },
    animateChanges: Boolean,
    focusIdentifier: String?,
    lockUserScroll: (Boolean) -> Unit,
    onUpdate: (String, ApiScreenServerValue?, Boolean) -> Unit,
    outerBackgroundColor: Color = Color.Transparent,
    outlinedBorder: Borders.Border,
    serverKeyValues: ApiScreenServerKeyValues,
) {
    // The layout decides the item shape: Column gives one lazy item per element so rows are
    // recycled one by one, while Grid puts the whole section into one lazy item.
    when (val layout = section.layout) {
        is Section.Layout.Column -> {
            // Thin strip in the outer background color ahead of the section's elements
            item(key = section.identifier, contentType = "empty_box") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(color = outerBackgroundColor),
                ) {}
            }

            when (val style = section.style) {
                is Section.Style.Card -> {
                    // Read once so the size and lastIndex checks inside the item lambda use the
                    // same list the items were built from.
                    val sectionElements = section.elements
                    // itemsIndexed is used because the position decides the padding and corners.
                    // contentType is the element's class simple name, so item compositions are
                    // reused only between elements of the same kind.
                    itemsIndexed(
                        items = sectionElements,
                        key = { _, sectionElement -> sectionElement.identifier },
                        contentType = { _, sectionElement -> sectionElement::class.simpleName },
                    ) { index, sectionElement ->
                        val isSingleItem = sectionElements.size == 1
                        // The single-item case is checked before these flags because a one-element
                        // list has index 0 as both first and last.
                        val isFirstItem = index == 0
                        val isLastItem = index == sectionElements.lastIndex

                        // Order of the when matters: single, then first, then last, then middle.
                        // With three elements, index 0 gets top corners and top padding, index 1
                        // gets a plain rectangle with side padding only, and index 2 gets bottom
                        // corners and bottom padding. The vertical spacing1 is applied only on the
                        // outer edges, so the rows touch and form one card.
                        val (paddings, shape) = when {
                            isSingleItem -> PaddingValues(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing1,
                            ) to RoundedCornerShape(
                                size = GroupDefaults.cornerSize,
                            )

                            isFirstItem -> PaddingValues(
                                start = SpacingTokens.spacing4,
                                top = SpacingTokens.spacing1,
                                end = SpacingTokens.spacing4,
                            ) to RoundedCornerShape(
                                topStart = GroupDefaults.cornerSize,
                                topEnd = GroupDefaults.cornerSize,
                            )

                            isLastItem -> PaddingValues(
                                start = SpacingTokens.spacing4,
                                bottom = SpacingTokens.spacing1,
                                end = SpacingTokens.spacing4,
                            ) to RoundedCornerShape(
                                bottomStart = GroupDefaults.cornerSize,
                                bottomEnd = GroupDefaults.cornerSize,
                            )

                            else -> PaddingValues(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4,
                            ) to RectangleShape
                        }
                        // The style's colour is turned into a themed Color each composition; it is
                        // the key for the remembered draw callback below.
                        val backgroundColor = BackgroundColorPresentation.toThemedColor(style.backgroundColor)
                        // Padding comes before clip, so the clip shape covers only the inner area
                        // and the padding around it stays outside the card. Card items always
                        // animate, whatever animateChanges says.
                        Box(
                            modifier = Modifier
                                .animateItem()
                                .padding(paddings)
                                .clip(shape)
                                .drawBehind(
                                    remember(backgroundColor) { SectionViewItemsClosure3x1(backgroundColor) },
                                ),
                        ) {
                            // Each element is drawn inside the clipped box, so content near the
                            // rounded corners is cut to the card shape.
                            SectionElementView(
                                element = sectionElement,
                                customLocalSectionElementView = customLocalSectionElementView,
                                focusIdentifier = focusIdentifier,
                                lockUserScroll = lockUserScroll,
                                onUpdate = onUpdate,
                                serverKeyValues = serverKeyValues,
                            )
                        }
                    }
                }

                is Section.Style.Default -> {
                    // Default style has no position-based shape; every element gets the same box.
                    // Item animation here depends on animateChanges.
                    items(
                        items = section.elements,
                        key = { sectionElement -> sectionElement.identifier },
                        contentType = { sectionElement -> sectionElement::class.simpleName },
                    ) { sectionElement ->
                        Box(
                            modifier = (if (animateChanges) Modifier.animateItem() else Modifier)
                                .background(color = outerBackgroundColor),
                        ) {
                            // With no padding or clip, the element fills the full list width on
                            // the outer background.
                            SectionElementView(
                                element = sectionElement,
                                customLocalSectionElementView = customLocalSectionElementView,
                                focusIdentifier = focusIdentifier,
                                lockUserScroll = lockUserScroll,
                                onUpdate = onUpdate,
                                serverKeyValues = serverKeyValues,
                            )
                        }
                    }
                }

                is Section.Style.Outline -> {
                    // Same list captured once, as in the Card branch, for the size and lastIndex
                    // checks below.
                    val sectionElements = section.elements
                    // Fixed as transparent; passed with the border callback into
                    // SectionViewItemsClosure9x5.
                    val innerBackgroundColor = Color.Transparent
                    itemsIndexed(
                        items = sectionElements,
                        key = { _, sectionElement -> sectionElement.identifier },
                        contentType = { _, sectionElement -> sectionElement::class.simpleName },
                    ) { index, sectionElement ->
                        val borderWidth = with(LocalDensity.current) { outlinedBorder.width.toPx() }
                        // Border width and corner radius are turned into pixels here because the
                        // draw callbacks work in pixel units; they are remember keys so a density
                        // change rebuilds the callbacks.
                        val cornerSize = with(LocalDensity.current) { GroupDefaults.cornerSize.toPx() }

                        // Declared without values so each when branch must assign all three before
                        // the Box uses them.
                        val paddings: PaddingValues
                        val shape: Shape
                        val drawBorder: DrawScope.() -> Unit
                        when {
                            // Single element: rounded on all four corners, vertical padding on
                            // both ends, and the SectionViewItemsClosure9x1 border callback.
                            sectionElements.size == 1 -> {
                                paddings = PaddingValues(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing1,
                                )
                                shape = RoundedCornerShape(
                                    size = GroupDefaults.cornerSize,
                                )
                                // remember keeps one callback object across recompositions while
                                // the border, width and radius stay the same, so drawBehind does
                                // not get a new lambda each time.
                                drawBorder = remember(outlinedBorder, borderWidth, cornerSize) {
                                    SectionViewItemsClosure9x1(outlinedBorder, borderWidth, cornerSize)
                                }
                            }

                            // First of several: top corners rounded, top padding only, and the
                            // SectionViewItemsClosure9x2 callback.
                            index == 0 -> {
                                paddings = PaddingValues(
                                    start = SpacingTokens.spacing4,
                                    top = SpacingTokens.spacing1,
                                    end = SpacingTokens.spacing4,
                                )
                                shape = RoundedCornerShape(
                                    topStart = GroupDefaults.cornerSize,
                                    topEnd = GroupDefaults.cornerSize,
                                )
                                drawBorder = remember(outlinedBorder, borderWidth, cornerSize) {
                                    SectionViewItemsClosure9x2(outlinedBorder, borderWidth, cornerSize)
                                }
                            }

                            // Last of several: bottom corners rounded, bottom padding only, and
                            // the SectionViewItemsClosure9x3 callback.
                            index == sectionElements.lastIndex -> {
                                paddings = PaddingValues(
                                    start = SpacingTokens.spacing4,
                                    bottom = SpacingTokens.spacing1,
                                    end = SpacingTokens.spacing4,
                                )
                                shape = RoundedCornerShape(
                                    bottomStart = GroupDefaults.cornerSize,
                                    bottomEnd = GroupDefaults.cornerSize,
                                )
                                drawBorder = remember(outlinedBorder, borderWidth, cornerSize) {
                                    SectionViewItemsClosure9x3(outlinedBorder, borderWidth, cornerSize)
                                }
                            }

                            else -> {
                                // Middle rows have side padding only, so they meet their
                                // neighbours with no gap.
                                paddings = PaddingValues(
                                    start = SpacingTokens.spacing4,
                                    end = SpacingTokens.spacing4,
                                )
                                // The corner radius is not passed or used as a key here, because a
                                // middle row is a plain rectangle.
                                drawBorder = remember(outlinedBorder, borderWidth) {
                                    SectionViewItemsClosure9x4(outlinedBorder, borderWidth)
                                }
                                shape = RectangleShape
                            }
                        }
                        // Modifier order matters: the outer background fills the full width
                        // including the side padding, then padding, clip and the border callback
                        // apply to the inner area only, and the last padding pushes content away
                        // from the rounded top and bottom edges.
                        Box(
                            modifier = Modifier
                                .animateItem()
                                .background(color = outerBackgroundColor)
                                .padding(paddings)
                                .clip(shape)
                                .drawBehind(
                                    remember(innerBackgroundColor, drawBorder) {
                                        // Keyed on both inputs, so the outer callback is rebuilt
                                        // only when the chosen border callback changes.
                                        SectionViewItemsClosure9x5(innerBackgroundColor, drawBorder)
                                    },
                                )
                                .padding(
                                    top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                                    bottom = if (index == sectionElements.lastIndex) SpacingTokens.spacing2 else 0.dp,
                                ),
                        ) {
                            // Content is laid out inside the border padding, so it never sits
                            // under the stroke at the block's ends.
                            SectionElementView(
                                element = sectionElement,
                                customLocalSectionElementView = customLocalSectionElementView,
                                focusIdentifier = focusIdentifier,
                                lockUserScroll = lockUserScroll,
                                onUpdate = onUpdate,
                                serverKeyValues = serverKeyValues,
                            )
                        }
                    }
                }
            }
        }

        is Section.Layout.Grid -> {
            // The whole grid is one lazy item, so it is measured and recycled as a block, not per
            // element.
            item(key = section.identifier, contentType = "adaptive_grid_section_view") {
                // Screen width is rounded to whole pixels, then turned back to dp, so later pixel
                // maths starts from a whole pixel count.
                val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
                val screenWidth = with(LocalDensity.current) { screenWidthPx.toDp() }
                // Example: a 360dp screen with margins that map to 16dp each gives a 328dp grid
                // width.
                val gridWidth = screenWidth -
                    SpacingPresentation.toDp(layout.margins.leading) -
                    SpacingPresentation.toDp(layout.margins.trailing)
                // Continuing the example with column spacing 8dp and minimumSize 100: 328 / 108 is
                // about 3.03, which truncates to 3 columns. Fixed columns take the count as given,
                // with no lower bound applied.
                val columns = when (val type = layout.columns) {
                    is Section.Layout.Grid.Columns.Adaptive -> {
                        // Each column is budgeted its minimum size plus one column spacing, and
                        // the result is truncated toward zero. A grid narrower than one such slot
                        // still gets a single column.
                        val minimumSize = type.minimumSize
                        (gridWidth.value / (SpacingPresentation.toDp(layout.columnSpacing).value + minimumSize)).toInt()
                            .coerceAtLeast(1)
                    }

                    is Section.Layout.Grid.Columns.Fixed -> type.numberOfColumns
                }
                // Column width in whole pixels, leaving half a pixel so the row never overflows
                val density = LocalDensity.current
                // With 3 columns, density 2 and 8dp spacing: (656 − 0.5 − 16 × 2) / 3 ≈ 207.83,
                // floored to 207px, which is 103.5dp per column.
                val singleColumnWidth = with(density) {
                    floor(
                        (gridWidth.toPx() - 0.5f - SpacingPresentation.toDp(layout.columnSpacing).toPx() * (columns - 1)) / columns,
                    ).toDp()
                }
                // Elements and style are read once; the style only changes the grid's outer
                // modifier, not each cell.
                val elements = section.elements
                val style = section.style
                // Outer background and margins apply to the whole grid; the top padding uses the
                // leading margin value.
                val gridModifier = Modifier
                    .fillMaxWidth()
                    .background(color = outerBackgroundColor)
                    .padding(
                        start = SpacingPresentation.toDp(layout.margins.leading),
                        top = SpacingPresentation.toDp(layout.margins.leading),
                        end = SpacingPresentation.toDp(layout.margins.trailing),
                        bottom = SpacingPresentation.toDp(layout.margins.bottom),
                    )
                // Only Card adds anything in a grid: a clip to the theme's outer shape and a
                // themed fill. Default and Outline add no modifier, so Outline draws no border in
                // grid layout.
                val styleModifier = when (style) {
                    is Section.Style.Card -> Modifier
                        .clip(TalroMexTheme.shapes.outer)
                        .background(color = BackgroundColorPresentation.toThemedColor(style.backgroundColor))

                    is Section.Style.Default -> Modifier

                    is Section.Style.Outline -> Modifier
                }
                // maxItemsInEachRow ends each row at the column count. maxLines equals the element
                // count, which is never fewer than the rows needed, because each row holds at
                // least one element.
                FlowRow(
                    modifier = gridModifier.then(styleModifier).wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(SpacingPresentation.toDp(layout.columnSpacing)),
                    verticalArrangement = Arrangement.spacedBy(SpacingPresentation.toDp(layout.rowSpacing)),
                    maxItemsInEachRow = columns,
                    maxLines = elements.size,
                ) {
                    // Elements are emitted in list order, so they fill the rows left to right,
                    // then top to bottom.
                    for (sectionElement in elements) {
                        // A fixed width on each cell, rather than a weight, keeps a short final
                        // row aligned with the columns above it.
                        Box(
                            modifier = Modifier
                                .width(singleColumnWidth),
                        ) {
                            // Grid cells get the same callbacks as list rows, but with no per-item
                            // key or animation.
                            SectionElementView(
                                element = sectionElement,
                                customLocalSectionElementView = customLocalSectionElementView,
                                focusIdentifier = focusIdentifier,
                                lockUserScroll = lockUserScroll,
                                onUpdate = onUpdate,
                                serverKeyValues = serverKeyValues,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The element's concrete subtype picks the row composable. The focus flag, lockUserScroll and the
 * custom view are forwarded only to the rows that take them.
 */
@Composable
private fun SectionElementView(
    element: SectionElement,
    customLocalSectionElementView: @Composable (SectionElement.CustomLocalSectionElement) -> Unit,
    focusIdentifier: String?,
    lockUserScroll: (Boolean) -> Unit,
    onUpdate: (String, ApiScreenServerValue?, Boolean) -> Unit,
    serverKeyValues: ApiScreenServerKeyValues,
) {
    // Read once per element; each row gets the manager's onAction as a method reference for its
    // own actions.
    val actionManager = LocalActionManager.current
    // Input, phone and postcode-city rows get a focus flag that is true when the element
    // identifier equals focusIdentifier; no other row gets one. lockUserScroll is forwarded only
    // to the map row, always with UserLocationVisibility.VisibleExistingAccess.
    when (element) {
        is SectionElement.CellSectionElement -> CellRowView(
            element.content,
            serverKeyValues,
            actionManager::onAction,
            onUpdate,
        )

        is SectionElement.InputSectionElement -> InputRowView(
            element.content,
            actionManager::onAction,
            onUpdate,
            element.identifier == focusIdentifier,
            serverKeyValues,
        )

        is SectionElement.PhoneSectionElement -> PhoneRowView(
            element.content,
            actionManager::onAction,
            onUpdate,
            element.identifier == focusIdentifier,
            serverKeyValues,
        )

        is SectionElement.PostcodeCitySectionElement -> PostcodeCityRowView(
            element.content,
            actionManager::onAction,
            onUpdate,
            element.identifier == focusIdentifier,
            serverKeyValues,
        )

        is SectionElement.MapSectionElement -> MapRowView(
            element.content,
            UserLocationVisibility.VisibleExistingAccess,
            lockUserScroll,
            actionManager::onAction,
        )

        is SectionElement.HorizontalScrollSectionElement -> HorizontalScrollRowView(
            element.content,
            serverKeyValues,
            actionManager::onAction,
            onUpdate,
        )

        is SectionElement.RatingSummarySectionElement -> RatingSummaryView(
            element.content,
        )

        is SectionElement.BarChartSectionElement -> BarChartRowView(
            element.content,
            serverKeyValues,
            actionManager::onAction,
        )

        is SectionElement.SpacerSectionElement -> {
            // Local alias for the spacing converter used in the height below.
            val spacing = SpacingPresentation

            // The height comes from the element's size. The divider check compares with true, so a
            // null divider draws no border.
            Spacer(
                modifier = Modifier.fillMaxWidth()
                    .height(spacing.toDp(element.content.size))
                    .then(
                        if (element.content.divider == true) {
                            // The separator border is drawn on a spacer with horizontal padding,
                            // so the divider stops short of both side edges.
                            Modifier
                                .padding(horizontal = SpacingTokens.spacing4)
                                .border(border = TalroMexTheme.borders.separator, shape = RectangleShape)
                        } else {
                            // No divider: the spacer only takes up vertical space.
                            Modifier
                        },
                    ),
            )
        }

        is SectionElement.ChipsSectionElement -> ChipsRowView(
            element.content,
            serverKeyValues,
            actionManager::onAction,
        )

        is SectionElement.CustomLocalSectionElement -> customLocalSectionElementView(element)

        is SectionElement.RentalAdListingSectionElement -> RentalAdListingView(
            element.content,
            serverKeyValues,
            actionManager::onAction,
            onUpdate,
        )
    }
}
