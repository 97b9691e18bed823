/*
 * Builds one scrolling showcase of grouped cells from three local data classes and three
 * hard-coded lists of them. The card-group and outlined-group lists are each shown in two ways. In
 * the first, every group prefix of one, two and three cells becomes a single lazy item. In the
 * second, each cell of that prefix is its own lazy item. A plain background group list and a
 * bordered text list follow, with Divider items between sections. A single LazyListState is shared
 * by the LazyColumn and the divider drawn above it.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.group.CardGroup
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.composables.group.OutlinedGroup
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * This composable exists to show examples of different group usages
 */
@Composable
fun GroupExamplesView(modifier: Modifier = Modifier) {
    // Describes one cell. A cell built without backgroundColor keeps Color.Unspecified, which is
    // passed as is to Cell.Style.Regular. The third group of each list relies on this.
    data class PreviewCellData(
        val backgroundColor: Color = Color.Unspecified,
        val title: String,
        val subtitle: String,
    )

    // Describes a group as one background color plus its ordered cells. The list order decides the
    // order in which cells are taken for each group size.
    data class PreviewGroupData(
        val backgroundColor: Color = Color.Unspecified,
        val previewCellDataList: List<PreviewCellData>,
    )

    // Outlined variant with separate outer and inner colors, passed straight to the matching
    // OutlinedGroup parameters. Both default to Color.Unspecified when omitted.
    data class PreviewOutlinedGroupData(
        val outerBackgroundColor: Color = Color.Unspecified,
        val innerBackgroundColor: Color = Color.Unspecified,
        val previewCellDataList: List<PreviewCellData>,
    )

    // Three groups of three cells each, so each rendering of this list produces three group sizes
    // per group. The subtitles spell out the colors used, so a mismatch shows on screen.
    val cardGroups = listOf(
        PreviewGroupData(
            backgroundColor = TalroMexTheme.colors.backgroundRed60,
            previewCellDataList = listOf(
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundBrand,
                    title = "Cell 1 in CardGroup 1",
                    subtitle = "group: Red60, cell: Brand"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundGreen10,
                    title = "Cell 2 in CardGroup 1",
                    subtitle = "group: Red60, cell: Green10"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundYellow10,
                    title = "Cell 3 in CardGroup 1",
                    subtitle = "group: Red60, cell: Yellow10"
                )
            )
        ),
        PreviewGroupData(
            backgroundColor = TalroMexTheme.colors.backgroundPlain,
            previewCellDataList = listOf(
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundRed5,
                    title = "Cell 1 in CardGroup 2",
                    subtitle = "group: Plain, cell: Red5"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundGreen10,
                    title = "Cell 2 in CardGroup 2",
                    subtitle = "group: Plain, cell: Green10"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundYellow10,
                    title = "Cell 3 in CardGroup 2",
                    subtitle = "group: Plain, cell: Yellow10"
                )
            )
        ),
        PreviewGroupData(
            previewCellDataList = listOf(
                PreviewCellData(
                    title = "Cell 1 in CardGroup 3",
                    subtitle = "group: Unspecified, cell: Unspecified"
                ),
                PreviewCellData(
                    title = "Cell 2 in CardGroup 3",
                    subtitle = "group: Unspecified, cell: Unspecified"
                ),
                PreviewCellData(
                    title = "Cell 3 in CardGroup 3",
                    subtitle = "group: Unspecified, cell: Unspecified"
                )
            )
        )
    )
    // Two groups of two cells each, shown only at full size as background-colored Columns rather
    // than CardGroup. The second group omits every color.
    val groups = listOf(
        PreviewGroupData(
            backgroundColor = TalroMexTheme.colors.backgroundGray30,
            previewCellDataList = listOf(
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundBrand,
                    title = "Cell 1 in Group 1",
                    subtitle = "group: Gray30, cell: Brand"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundGreen10,
                    title = "Cell 2 in Group 1",
                    subtitle = "group: Gray30, cell: Green10"
                )
            )
        ),
        PreviewGroupData(
            previewCellDataList = listOf(
                PreviewCellData(
                    title = "Cell 1 in Group 2",
                    subtitle = "group: Unspecified, cell: Unspecified"
                ),
                PreviewCellData(
                    title = "Cell 2 in Group 2",
                    subtitle = "group: Unspecified, cell: Unspecified"
                )
            )
        )
    )
    // Three outlined groups of three cells each. The subtitles name the outer, inner and cell
    // colors used, so the rendered text can be checked against the actual colors.
    val outlinedGroups = listOf(
        PreviewOutlinedGroupData(
            outerBackgroundColor = TalroMexTheme.colors.backgroundGray30,
            innerBackgroundColor = TalroMexTheme.colors.backgroundRed60,
            previewCellDataList = listOf(
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundBrand,
                    title = "Cell 1 in OutlinedGroup 1",
                    subtitle = "outer: Gray30, inner: Red60, cell: Brand"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundGreen10,
                    title = "Cell 2 in OutlinedGroup 1",
                    subtitle = "outer: Gray30, inner: Red60, cell: Green10"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundYellow10,
                    title = "Cell 3 in OutlinedGroup 1",
                    subtitle = "outer: Gray30, inner: Red60, cell: Yellow10"
                )
            )
        ),
        PreviewOutlinedGroupData(
            outerBackgroundColor = TalroMexTheme.colors.backgroundRed60,
            innerBackgroundColor = TalroMexTheme.colors.backgroundPlain,
            previewCellDataList = listOf(
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundBrand,
                    title = "Cell 1 in OutlinedGroup 2",
                    subtitle = "outer: Red60, inner: Plain, cell: Brand"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundGreen10,
                    title = "Cell 2 in OutlinedGroup 2",
                    subtitle = "outer: Red60, inner: Plain, cell: Green10"
                ),
                PreviewCellData(
                    backgroundColor = TalroMexTheme.colors.backgroundYellow10,
                    title = "Cell 3 in OutlinedGroup 2",
                    subtitle = "outer: Red60, inner: Plain, cell: Yellow10"
                )
            )
        ),
        PreviewOutlinedGroupData(
            previewCellDataList = listOf(
                PreviewCellData(
                    title = "Cell 1 in OutlinedGroup 3",
                    subtitle = "outer: Unspecified, inner: Unspecified, cell: Unspecified"
                ),
                PreviewCellData(
                    title = "Cell 2 in OutlinedGroup 3",
                    subtitle = "outer: Unspecified, inner: Unspecified, cell: Unspecified"
                ),
                PreviewCellData(
                    title = "Cell 3 in OutlinedGroup 3",
                    subtitle = "outer: Unspecified, inner: Unspecified, cell: Unspecified"
                )
            )
        )
    )

    // fillMaxSize is added to the caller's modifier, so any size a caller sets is chained before
    // the fill.
    Column(modifier = modifier.fillMaxSize()) {
        // Created here so the same state reaches both DividerOnScrollTop and the LazyColumn below;
        // a separate state for either would break their link.
        val lazyListState = rememberLazyListState()
        // Composed above the list in the Column and reads the list's scroll state passed to it.
        DividerOnScrollTop(lazyListState)

        // Read here because the lazy list content is not composable
        val border = GroupDefaults.outlinedBorder
        // These five colors are only used by the text section at the end of the list.
        val backgroundBlue60 = TalroMexTheme.colors.backgroundBlue60
        val backgroundGray10 = TalroMexTheme.colors.backgroundGray10
        val backgroundGreen60 = TalroMexTheme.colors.backgroundGreen60
        val backgroundRed60 = TalroMexTheme.colors.backgroundRed60
        val backgroundYellow60 = TalroMexTheme.colors.backgroundYellow60

        // Each item or items call below adds entries in order, and key = null in the items calls
        // leaves those entries keyed by position.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
            // Leading divider, repeated at each section boundary so sections stay visually apart.
            item { Divider() }

            // One card group per group size, each showing the first groupSize cells
            for (data in cardGroups) {
                // For three cells, groupSize runs 1, 2, 3, giving three items per group and nine
                // for all of cardGroups.
                for (groupSize in 1..data.previewCellDataList.size) {
                    item {
                        // The whole prefix of cells sits inside one CardGroup, so the group
                        // scrolls as one lazy item.
                        CardGroup(color = data.backgroundColor) {
                            // take(groupSize) keeps list order, so size 2 shows cells 1 and 2,
                            // never cell 3.
                            for (data1 in data.previewCellDataList.take(groupSize)) {
                                Cell(
                                    style = Cell.Style.Regular(data1.backgroundColor),
                                    content = {
                                        Title(data1.title + ", group size = " + groupSize)
                                        Subtitle(data1.subtitle)
                                    }
                                )
                            }
                        }
                        // Placed inside the same item as the group, so every group size is
                        // followed by its own divider.
                        Divider()
                    }
                }
            }

            item { Divider() }

            // Same data as the first section, but each cell becomes its own lazy item with no
            // CardGroup around it.
            for (data in cardGroups) {
                for (groupSize in 1..data.previewCellDataList.size) {
                    // For groupSize 2 this holds cells 1 and 2. Across sizes 1 to 3, one group
                    // yields 1 + 2 + 3 = 6 cell items.
                    val previewCells = data.previewCellDataList.take(groupSize)
                    // The content type is the PreviewCellData itself. As a data class it compares
                    // by color, title and subtitle, so only cells equal in all three share a type.
                    items(
                        count = previewCells.size,
                        key = null,
                        contentType = { previewCells[it] }
                    ) { index ->
                        val cell = previewCells[index]
                        // The title appends groupSize, so cell 1 appears three times per group
                        // with sizes 1, 2 and 3.
                        Cell(
                            style = Cell.Style.Regular(cell.backgroundColor),
                            content = {
                                Title(cell.title + ", group size = " + groupSize)
                                Subtitle(cell.subtitle)
                            }
                        )
                    }
                }
                // One divider per group after all its sizes, giving 6 cells plus 1 divider, that
                // is 7 items per group and 21 for this section.
                item { Divider() }
            }

            // Separates the per-cell card section from the plain background groups.
            item { Divider() }

            // One item per group: 2 items for the two entries in groups.
            items(groups) { data ->
                Column(modifier = Modifier.background(data.backgroundColor)) {
                    // All cells are shown, with no group-size loop here. Each cell's own color is
                    // drawn over the Column background.
                    for (data1 in data.previewCellDataList) {
                        Cell(
                            style = Cell.Style.Regular(data1.backgroundColor),
                            content = {
                                Title(data1.title)
                                Subtitle(data1.subtitle)
                            }
                        )
                    }
                }
            }

            // Separates the plain groups from the outlined groups.
            item { Divider() }

            // Mirrors the first card section. Three sizes per group give nine OutlinedGroup items.
            for (data in outlinedGroups) {
                for (groupSize in 1..data.previewCellDataList.size) {
                    item {
                        // No border argument is passed here, unlike the per-cell outlined section
                        // below.
                        OutlinedGroup(
                            outerBackgroundColor = data.outerBackgroundColor,
                            innerBackgroundColor = data.innerBackgroundColor
                        ) {
                            for (data1 in data.previewCellDataList.take(groupSize)) {
                                Cell(
                                    style = Cell.Style.Regular(data1.backgroundColor),
                                    content = {
                                        Title(data1.title + ", group size = " + groupSize)
                                        Subtitle(data1.subtitle)
                                    }
                                )
                            }
                        }
                        // Inside the item, so the divider scrolls with the outlined group it
                        // follows.
                        Divider()
                    }
                }
            }

            item { Divider() }

            // Each cell of each prefix becomes its own item wrapped in its own OutlinedGroup, with
            // the same colors as the group it came from.
            for (data in outlinedGroups) {
                for (groupSize in 1..data.previewCellDataList.size) {
                    // Prefix of the cell list for this size; its size sets the item count below.
                    val previewCells = data.previewCellDataList.take(groupSize)
                    // Captured by the item lambda, which is only invoked when that item is
                    // composed.
                    val outerBackgroundColor1 = data.outerBackgroundColor
                    val innerBackgroundColor1 = data.innerBackgroundColor
                    // As in the card per-cell section, content type is the cell data, and 6 items
                    // are produced per three-cell group.
                    items(
                        count = previewCells.size,
                        key = null,
                        contentType = { previewCells[it] }
                    ) { index ->
                        val cell = previewCells[index]
                        // Passes the border read before the LazyColumn explicitly, so each
                        // single-cell OutlinedGroup uses it.
                        OutlinedGroup(
                            outerBackgroundColor = outerBackgroundColor1,
                            border = border,
                            innerBackgroundColor = innerBackgroundColor1
                        ) {
                            // Exactly one cell per OutlinedGroup here, unlike the first outlined
                            // section, which puts a whole prefix in one.
                            Cell(
                                style = Cell.Style.Regular(cell.backgroundColor),
                                content = {
                                    Title(cell.title + ", group size = " + groupSize)
                                    Subtitle(cell.subtitle)
                                }
                            )
                        }
                    }
                }
                // Closes each outlined group's run of per-cell items.
                item { Divider() }
            }

            item { Divider() }

            // Five entries, so lastIndex is 4 and only the "Spacer" item takes the green branch
            // below.
            val texts = listOf("Text 1", "Text 2", "Text 3", "Text 4", "Spacer")
            // Border built from spacing1 and the yellow color read before the list, shared by all
            // five text items.
            val textBorder = Borders.Border(SpacingTokens.spacing1, backgroundYellow60)
            // Content type is the string itself; the five strings differ, so each item has its own
            // type.
            items(
                count = texts.size,
                key = null,
                contentType = { texts[it] }
            ) { index ->
                OutlinedGroup(
                    outerBackgroundColor = backgroundRed60,
                    border = textBorder,
                    innerBackgroundColor = backgroundBlue60
                ) {
                    // Index 0 to 3 use backgroundGray10 and index 4 uses backgroundGreen60, inside
                    // red outer and blue inner OutlinedGroup colors.
                    Cell(
                        style = Cell.Style.Regular(
                            if (index == texts.lastIndex) backgroundGreen60 else backgroundGray10
                        ),
                        content = {
                            Title(texts[index])
                        }
                    )
                }
            }

            // Trailing divider closing the last section.
            item { Divider() }
        }
    }
}

/**
 * Wrapped in TalroMexThemePreview so TalroMexTheme.colors resolve when rendered in the preview.
 */
@Preview
@Composable
private fun GroupExamplesViewPreview() {
    // Calls the view with its default Modifier, so it fills whatever size the preview provides.
    TalroMexThemePreview {
        GroupExamplesView()
    }
}
