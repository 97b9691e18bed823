/*
 * Draws one inactive dot per page in a row and overlays a single active dot that slides between
 * them. The active dot's horizontal offset follows the pager's current page plus its scroll
 * fraction. Sizes and spacing are converted to whole pixels once, so the offset math matches the
 * row's layout.
 */
package dk.talromex.components.composables

import dk.talromex.components.theme.TalroMexTheme
import kotlin.math.abs
import kotlin.math.sign
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size

@Composable
public fun HorizontalPagerIndicator(
    state: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = TalroMexTheme.colors.backgroundBlue60,
    inactiveColor: Color = TalroMexTheme.colors.backgroundGray30,
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = (indicatorWidth - 2.dp).coerceAtLeast(2.dp),
    shape: Shape = TalroMexTheme.shapes.circle
) {
    // Pixel values are needed because the offset lambda must return an IntOffset.
    val indicatorWidthPx = LocalDensity.current.run { indicatorWidth.roundToPx() }
    val spacingPx = LocalDensity.current.run { spacing.roundToPx() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val dotModifier = Modifier.size(indicatorWidth, indicatorHeight).background(inactiveColor, shape)
            repeat(pageCount) {
                Box(dotModifier)
            }
        }
        // The active indicator slides over the dots, following the pager's scroll position
        Box(
            Modifier
                .offset {
                    // The offset lambda runs during layout, so scrolling moves the active dot
                    // without recomposing the indicator.
                    val currentPage = state.currentPage
                    val pageOffset = state.currentPageOffsetFraction
                    // The sign of the fraction picks the neighbor: 0.3 gives page+1, -0.3 gives
                    // page-1, and 0 stays on the current page.
                    val nextPage = currentPage + pageOffset.sign.toInt()
                    // This works out to currentPage plus the fraction: page 2 with 0.3 gives 2.3,
                    // with -0.3 gives 1.7.
                    val scrollPosition = abs(pageOffset) * (nextPage - currentPage) + currentPage
                    // Each step covers one dot plus one gap: with an 8px dot and 6px spacing,
                    // position 2.3 gives 14 × 2.3 = 32.2, truncated to 32. The clamp keeps the dot
                    // on the last page, and a pageCount of 0 clamps to position 0.
                    IntOffset(
                        x = ((spacingPx + indicatorWidthPx) *
                            scrollPosition.coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())).toInt(),
                        y = 0
                    )
                }
                .size(indicatorWidth, indicatorHeight)
                .then(
                    when (pageCount > 0) {
                        // With no pages, the active dot gets no background and stays invisible.
                        true -> Modifier.background(activeColor, shape)
                        else -> Modifier
                    }
                )
        )
    }
}
