/*
 * Draws a stacked bar chart row: bars made of coloured category segments scroll horizontally over
 * evenly spaced horizontal guidelines, with y-axis labels in a column on the right.
 * BarChartRowView measures one line of the tallest bar-title style and of the tallest label style,
 * then uses those heights as padding so the guidelines, bar bases and label centres line up.
 * BarChartBars puts the bars in a LazyRow that opens scrolled to the last bar. Each BarChartBar
 * sorts its categories, stacks the segments scaled to the y-axis range, and highlights its title
 * when the shared values match its selection. A tap on a bar either runs the bar's action through
 * onAction in a coroutine or opens a dropdown for an actions list.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.rows.BarChartRow
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.BackgroundColorPresentation.toThemedColor
import dk.talromex.domain.model.SpacingPresentation
import dk.talromex.domain.model.TextStylePresentation.toThemedTextStyle
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun BarChartRowView(
    row: BarChartRow,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
) {
    // Calculate necessary values for scaling
    val fontScale = LocalDensity.current.fontScale

    // Row height grows with the font scale, e.g. a height of 200 at fontScale 1.3 gives a row
    // 260.dp tall.
    val heightFl = row.height * fontScale

    // Only the two empty-string measurements below go through this measurer, so a small cache is
    // enough.
    val textMeasurer = rememberTextMeasurer(cacheSize = 8)

    val barTitles = row.bars.map {
        it.titleStyle.toThemedTextStyle(null, null)
    }
    // The style with the largest line height decides the title area height, so every bar's title
    // fits; with no bars the theme's bodyS style is used.
    val barTitleStyle = barTitles.maxByOrNull { style -> style.lineHeight.value }
        ?: TalroMexTheme.typography.bodyS
    val barTitleHeight = with(LocalDensity.current) {
        // Measuring text with no characters gives the height of a single line in that style,
        // without depending on any real title.
        textMeasurer.measure(text = "", style = barTitleStyle).size.height.toDp()
    }
    // Space below the guidelines taken by the bar titles
    val barsBottomPadding = SpacingTokens.spacing1 * 4 + barTitleHeight

    val yAxisLabels = row.yAxisMarks.map {
        it.labelStyle.toThemedTextStyle(null, null)
    }
    // Same choice as for bar titles: the tallest label style sets the height of every label slot,
    // with bodyS used when there are no marks.
    val yAxisLabelStyle = yAxisLabels.maxByOrNull { style -> style.lineHeight.value }
        ?: TalroMexTheme.typography.bodyS
    val yAxisLabelHeight = with(LocalDensity.current) {
        textMeasurer.measure(text = "", style = yAxisLabelStyle).size.height.toDp()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing4)
            .height(heightFl.dp)
    ) {
        // The top padding of spacing1 plus half a label height matches the label column's top
        // padding of spacing1, so the top guideline runs through the centre of the top label. The
        // weight gives this box all the width the labels leave.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = SpacingTokens.spacing1 + yAxisLabelHeight / 2)
                .weight(1f)
        ) {
            // The guidelines stop barsBottomPadding above the bottom, which is exactly the height
            // of each bar's title area, so the lowest guideline sits at the base of the segment
            // area.
            BarChartYAxisGuidelines(
                fontScale = fontScale,
                yAxisMarks = row.yAxisMarks,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = barsBottomPadding)
            )
            // Bars are drawn over the guidelines and pushed to the end, next to the labels, when
            // they do not fill the width.
            BarChartBars(
                barConfiguration = row.barConfiguration,
                bars = row.bars,
                categories = row.categories,
                barTitleHeight = barTitleHeight,
                fontScale = fontScale,
                yAxisMarks = row.yAxisMarks,
                values = values,
                onAction = onAction,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
            )
        }
        // The bottom padding is half a label less than barsBottomPadding, so the lowest label's
        // centre lands on the lowest guideline, e.g. with barsBottomPadding 40.dp and a 16.dp
        // label the padding is 32.dp and the label centre sits 40.dp up.
        BarChartYAxisLabels(
            yAxisMarks = row.yAxisMarks,
            labelHeight = yAxisLabelHeight,
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = SpacingTokens.spacing1,
                    top = SpacingTokens.spacing1,
                    end = SpacingTokens.spacing4,
                    bottom = barsBottomPadding - yAxisLabelHeight / 2
                )
        )
    }
}

@Composable
private fun BarChartYAxisGuidelines(
    fontScale: Float,
    yAxisMarks: List<BarChartRow.YAxisMark>,
    modifier: Modifier = Modifier,
) {
    // One divider is drawn per mark and SpaceBetween spreads them evenly from top to bottom; the
    // mark values are not read, so the spacing is even whatever the values are.
    Column(modifier = modifier, verticalArrangement = Arrangement.SpaceBetween) {
        yAxisMarks.forEach { _ ->
            HorizontalDivider(
                thickness = DividerDefaults.Thickness * fontScale,
                color = TalroMexTheme.colors.separator
            )
        }
    }
}

@Composable
private fun BarChartBars(
    barConfiguration: BarChartRow.BarConfiguration,
    bars: List<BarChartRow.Bar>,
    categories: List<BarChartRow.Category>,
    barTitleHeight: Dp,
    fontScale: Float,
    yAxisMarks: List<BarChartRow.YAxisMark>,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Set only when the saveable block below runs, which tells the effect at the end of this
    // function to animate to the last bar.
    var scrollUpdated by remember { mutableStateOf(false) }
    // The block runs on first use when no saved value exists, and again whenever bars changes. It
    // gives the index of the last bar, e.g. 11 for 12 bars, or 0 for an empty list.
    val barsScrollItemIndex = rememberSaveable(bars) {
        scrollUpdated = true
        (bars.size - 1).coerceAtLeast(0)
    }

    // Starting at the last index makes the first layout show the newest bars without any
    // animation.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = barsScrollItemIndex)
    val barSpacing = with(SpacingPresentation) { barConfiguration.spacing.toDp() } * fontScale
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            start = SpacingTokens.spacing4,
            end = SpacingTokens.spacing1 * fontScale
        ),
        horizontalArrangement = Arrangement.spacedBy(barSpacing, Alignment.End)
    ) {
        // Keying by identifier keeps each bar's remembered menu state with that bar. LazyRow fails
        // on duplicate keys, so identifiers must be unique within a chart.
        items(bars, key = { bar -> bar.identifier }) { bar ->
            BarChartBar(
                barConfiguration = barConfiguration,
                bar = bar,
                categories = categories,
                barTitleHeight = barTitleHeight,
                fontScale = fontScale,
                yAxisMarks = yAxisMarks,
                values = values,
                onAction = onAction
            )
        }
    }

    // The effect restarts when the index or the flag changes. Once the flag is true, each new bars
    // list scrolls with animation to its last bar.
    LaunchedEffect(barsScrollItemIndex, scrollUpdated) {
        if (scrollUpdated) listState.animateScrollToItem(barsScrollItemIndex)
    }
}

@Composable
private fun BarChartBar(
    barConfiguration: BarChartRow.BarConfiguration,
    bar: BarChartRow.Bar,
    categories: List<BarChartRow.Category>,
    barTitleHeight: Dp,
    fontScale: Float,
    yAxisMarks: List<BarChartRow.YAxisMark>,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
) {
    val uiCoroutineScope = rememberCoroutineScope()
    // Holds the actions list whose dropdown is open, with null meaning closed. Keying on bar drops
    // an open menu when the bar changes.
    var actionsList by remember(bar) { mutableStateOf<Action.UIAction.ActionsList?>(null) }
    val sortedCategories = computeCategoriesSortedForBarChartBarDisplay(bar, categories)

    val action = bar.action
    // When the bar has no action, null is passed as the click handler.
    val onTap: (() -> Unit)? = if (action == null) null else {
        {
            // An actions list opens the dropdown menu instead of being performed
            if (action is Action.UIAction.ActionsList) {
                actionsList = action
            } else {
                // onAction suspends, so it runs in this bar's composition scope, and that scope is
                // cancelled when the bar leaves composition.
                uiCoroutineScope.launch {
                    onAction(action)
                }
            }
            Unit
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        val interactionSource = remember { MutableInteractionSource() }
        // The pressed state feeds an animated alpha. Because indication is null, this fade is the
        // only visual press feedback.
        val pressedAlpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)
        Column(
            modifier = Modifier
                .alpha(pressedAlpha)
                .clickableSingle(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onTap
                )
        ) {
            // The segments take all the height left after the fixed-height title.
            BarChartBarSegments(
                barConfiguration = barConfiguration,
                bar = bar,
                categories = sortedCategories,
                fontScale = fontScale,
                yAxisMarks = yAxisMarks,
                modifier = Modifier.weight(1f)
            )

            BarChartBarTitle(
                bar = bar,
                barConfiguration = barConfiguration,
                barTitleHeight = barTitleHeight,
                fontScale = fontScale,
                values = values
            )
        }

        // The dropdown is anchored to the bottom centre of the bar, below its title.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            ActionsListDropdownMenu(
                actionsList,
                { selectedAction ->
                    actionsList = null
                    uiCoroutineScope.launch {
                        onAction(selectedAction)
                    }
                },
                { actionsList = null }
            )
        }
    }
}

/**
 * Orders categories for stacking from top to bottom: positive segments in reverse category order,
 * then negative ones in category order. Zero and missing segments are dropped. Example: categories
 * A, B, C with segments A=3, B=-2, C=5 give [C, A, B], so C sits on top, A meets the zero line and
 * B hangs below it.
 */
private fun computeCategoriesSortedForBarChartBarDisplay(
    bar: BarChartRow.Bar,
    categories: List<BarChartRow.Category>,
): List<BarChartRow.Category> {
    val positive = categories.filter { (bar.segments[it.identifier] ?: 0) > 0 }.reversed()
    val negative = categories.filter { (bar.segments[it.identifier] ?: 0) < 0 }
    return positive + negative
}

@Composable
private fun BarChartBarTitle(
    bar: BarChartRow.Bar,
    barConfiguration: BarChartRow.BarConfiguration,
    barTitleHeight: Dp,
    fontScale: Float,
    values: ApiScreenServerKeyValues,
) {
    // A Local selection is selected when the stored value under its key matches its value; a bar
    // without a selection is never highlighted.
    val isSelected = when (val selected = bar.selected) {
        is Selected.Local -> values[selected.key].isSelected(selected.value)
        null -> false
    }

    val titleBackground = if (isSelected) {
        TalroMexTheme.colors.backgroundActive
    } else {
        Color.Transparent
    }

    // The outer padding of spacing1 sits outside the clipped highlight, and the inner padding of
    // spacing1 sits inside it. Together with the title height this adds up to spacing1 * 4 +
    // barTitleHeight, the same barsBottomPadding the guidelines and labels use.
    Box(
        modifier = Modifier
            .padding(vertical = SpacingTokens.spacing1)
            .clip(TalroMexTheme.shapes.inner)
            .background(color = titleBackground)
            .width((barConfiguration.width * fontScale).dp)
            .padding(vertical = SpacingTokens.spacing1)
            .height(barTitleHeight)
    ) {
        val titleStyle = bar.titleStyle.toThemedTextStyle(null, null)
        // When the title is not selected, it takes bodyS's colour instead of the colour of its own
        // title style.
        val titleTextColor = if (isSelected) {
            TalroMexTheme.colors.foregroundActive
        } else {
            TalroMexTheme.typography.bodyS.color
        }

        Text(
            text = bar.title,
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle.copy(color = titleTextColor)
        )
    }
}

@Composable
private fun BarChartBarSegments(
    barConfiguration: BarChartRow.BarConfiguration,
    bar: BarChartRow.Bar,
    categories: List<BarChartRow.Category>,
    fontScale: Float,
    yAxisMarks: List<BarChartRow.YAxisMark>,
    modifier: Modifier = Modifier,
) {
    // The positive sum is how far the bar reaches above zero; the absolute sum is the bar's full
    // length.
    val positiveValuesSum = bar.segments.values.filter { it > 0 }.sum()
    val absoluteValuesSum = bar.segments.values.sumOf { abs(it) }

    // The y-axis range is split into the empty space above the bar, the bar itself and the empty space below it
    val yAxisRange = yAxisMarks.last().value - yAxisMarks.first().value
    // Space is counted in axis units, with the first mark taken as the lowest and the last as the
    // highest; last() throws when there are no marks. Example: marks -50 and 100 give a range of
    // 150; segments 30, 20 and -10 give topSpace 100-50=50 and bottomSpace 150-60-50=40.
    val topSpace = yAxisMarks.last().value - positiveValuesSum
    val bottomSpace = yAxisRange - absoluteValuesSum - topSpace

    BoxWithConstraints(modifier = modifier) {
        // Pixels per axis unit are maxHeightPx / yAxisRange, so the three parts below add up to
        // the full height.
        val maxHeightPx = constraints.maxHeight
        // The top is rounded only when the highest segment is positive, and the bottom only when
        // the lowest is negative. A bar with no negative segments therefore keeps square corners
        // at the zero line. The lookups succeed because the sorted list holds only categories that
        // have a non-zero segment.
        val roundTop = categories.firstOrNull()?.identifier?.let {
            requireNotNull(bar.segments[it]) > 0
        } ?: false
        val roundBottom = categories.lastOrNull()?.identifier?.let {
            requireNotNull(bar.segments[it]) < 0
        } ?: false

        Column(modifier = Modifier.width((barConfiguration.width * fontScale).dp)) {
            val density = LocalDensity.current
            Box(
                modifier = Modifier.height(
                    with(density) { (topSpace * maxHeightPx / yAxisRange.toFloat()).toDp() }
                )
            )
            // Clipping the whole stack rounds only its outer corners, not the corners of each
            // segment.
            Column(
                modifier = Modifier.clip(
                    TalroMexTheme.shapes.all(
                        if (roundTop) 4.dp else 0.dp,
                        if (roundTop) 4.dp else 0.dp,
                        if (roundBottom) 4.dp else 0.dp,
                        if (roundBottom) 4.dp else 0.dp
                    )
                )
            ) {
                for (category in categories) {
                    val value = requireNotNull(bar.segments[category.identifier])
                    // The absolute value turns negative segments into positive heights, e.g. 30
                    // units with 300px over a range of 150 gives 60px.
                    val height = with(LocalDensity.current) {
                        abs(value * maxHeightPx / yAxisRange.toFloat()).toDp()
                    }
                    Box(
                        modifier = Modifier
                            .background(color = toThemedColor(category.color))
                            .fillMaxWidth()
                            .height(height)
                    )
                }
            }
            // Fills the rest of the height below the bar, down to the lowest mark.
            Box(
                modifier = Modifier.height(
                    with(LocalDensity.current) { (bottomSpace * maxHeightPx / yAxisRange.toFloat()).toDp() }
                )
            )
        }
    }
}

@Composable
private fun BarChartYAxisLabels(
    yAxisMarks: List<BarChartRow.YAxisMark>,
    labelHeight: Dp,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.SpaceBetween) {
        // Reversed so the highest mark is drawn at the top. SpaceBetween with equal slot heights
        // mirrors the guidelines' spacing.
        for (mark in yAxisMarks.reversed()) {
            Box(modifier = Modifier.height(labelHeight)) {
                val label = mark.label
                val textStyle = mark.labelStyle.toThemedTextStyle(null, null)
                BarChartYAxisLabel(
                    label = label,
                    style = textStyle,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

@Composable
private fun BarChartYAxisLabel(
    label: String,
    style: TextStyle,
    modifier: Modifier
) {
    // Labels are left-aligned; their slot in BarChartYAxisLabels centres them vertically.
    Text(
        modifier = modifier,
        text = label,
        textAlign = TextAlign.Left,
        style = style
    )
}

@Preview
@Composable
private fun BarChartRowViewPreview(row: BarChartRow) {
    TalroMexThemePreview {
        // Seeds the values with one entry, so any bar whose Local selection names this key and
        // value is drawn highlighted.
        var values by remember {
            mutableStateOf(
                apiScreenServerKeyValuesOf("selected_month" to ApiScreenServerValue.newValue("sep-2025"))
            )
        }

        BarChartRowView(row = row, values = values, onAction = { })
    }
}

/**
 * Shows the chart at the font scales that PreviewFontScale supplies. Row height, bar width,
 * spacing and divider thickness all grow with fontScale.
 */
@PreviewFontScale
@Composable
private fun BarChartRowViewPreviewWithFontScale() {
    TalroMexThemePreview {
        ComposableSingletons.BarChartRowView.`lambda-1603025818`()
    }
}
