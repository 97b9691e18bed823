/*
 * Turns the scroll position of grids, lists and plain scroll containers into a 0-to-1 ratio of how
 * much content lies beyond the top or bottom edge, measured against a threshold in dp. Each
 * function converts the threshold to pixels with the current density, then remembers a derived
 * state that is recomputed only when the layout or scroll values it reads change. A ratio of 1
 * means at least a threshold's worth of content is hidden on that side, and 0 means that edge has
 * been reached.
 */
package dk.talromex.components.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

object ScrollExtensions {
    @Composable
    fun LazyGridState.bottomScrollRatioDerivedState(threshold: Dp): State<Float> {
        val localDensity = LocalDensity.current
        // roundToPx needs the composition's density, so it runs outside derivedStateOf; for
        // example, 16 dp at density 2.5 becomes 40 pixels.
        val thresholdPixels = with(localDensity) { threshold.roundToPx() }
        // remember has no keys, so the first thresholdPixels and receiver are kept for the
        // composable's lifetime, and later changes to the threshold or density are not picked up.
        return remember {
            derivedStateOf {
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                val viewportEndOffset = layoutInfo.viewportEndOffset

                when {
                    // When nothing is laid out, either because the grid is empty or not yet
                    // measured, the ratio is 0.
                    lastVisibleItem == null -> 0f
                    // When the last visible item is not the final one, more content lies below, so
                    // the ratio is full.
                    lastVisibleItem.index != layoutInfo.totalItemsCount - 1 -> 1f
                    else -> {
                        // This gives the number of pixels by which the last item's bottom edge
                        // passes the viewport end; for example, y 900, height 300 and viewport end
                        // 1000 give 200, which over a 400-pixel threshold is 0.5.
                        val distanceToBottom = lastVisibleItem.run { offset.y + size.height - viewportEndOffset }
                        (distanceToBottom / thresholdPixels.toFloat()).coerceIn(0f..1f)
                    }
                }
            }
        }
    }

    @Composable
    fun LazyGridState.topScrollRatioDerivedState(threshold: Dp): State<Float> {
        val localDensity = LocalDensity.current
        val thresholdPixels = with(localDensity) { threshold.roundToPx() }
        return remember {
            derivedStateOf {
                val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()
                when {
                    firstVisibleItem == null -> 0f
                    // When the first visible item is not index 0, earlier content is hidden, so
                    // the ratio is 1; otherwise a negative offset shows how far item 0 sits above
                    // the viewport, so an offset of -100 with a 200-pixel threshold gives 0.5.
                    firstVisibleItem.index != 0 -> 1f
                    else -> (-firstVisibleItem.offset.y / thresholdPixels.toFloat()).coerceIn(0f..1f)
                }
            }
        }
    }

    @Composable
    fun LazyListState.bottomScrollRatioDerivedState(threshold: Dp): State<Float> {
        val localDensity = LocalDensity.current
        val thresholdPixels = with(localDensity) { threshold.roundToPx() }
        return remember {
            derivedStateOf {
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                val viewportEndOffset = layoutInfo.viewportEndOffset

                when {
                    lastVisibleItem == null -> 0f
                    lastVisibleItem.index != layoutInfo.totalItemsCount - 1 -> 1f
                    else -> {
                        // This follows the grid version, but list items report offset and size as
                        // single values along the scroll axis.
                        val distanceToBottom = lastVisibleItem.run { offset + size - viewportEndOffset }
                        (distanceToBottom / thresholdPixels.toFloat()).coerceIn(0f..1f)
                    }
                }
            }
        }
    }

    @Composable
    fun LazyListState.topScrollRatioDerivedState(threshold: Dp): State<Float> {
        val localDensity = LocalDensity.current
        val thresholdPixels = with(localDensity) { threshold.roundToPx() }
        return remember {
            derivedStateOf {
                val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()
                when {
                    firstVisibleItem == null -> 0f
                    // This mirrors the grid top ratio, using the list item's scalar offset.
                    firstVisibleItem.index != 0 -> 1f
                    else -> (-firstVisibleItem.offset / thresholdPixels.toFloat()).coerceIn(0f..1f)
                }
            }
        }
    }

    /**
     * Here maxValue - value is the number of pixels still left to scroll; for example, max 1000
     * and value 900 with a 200-pixel threshold give 0.5.
     */
    @Composable
    fun ScrollState.bottomScrollRatioDerivedState(threshold: Dp): State<Float> {
        val localDensity = LocalDensity.current
        val thresholdPixels = with(localDensity) { threshold.roundToPx() }
        return remember {
            derivedStateOf {
                ((maxValue - value) / thresholdPixels.toFloat()).coerceIn(0f..1f)
            }
        }
    }

    /**
     * value counts the pixels scrolled from the start, so the ratio rises from 0 at the top and
     * reaches 1 once the threshold has been passed.
     */
    @Composable
    fun ScrollState.topScrollRatioDerivedState(threshold: Dp): State<Float> {
        val localDensity = LocalDensity.current
        val thresholdPixels = with(localDensity) { threshold.roundToPx() }
        return remember {
            derivedStateOf {
                (value / thresholdPixels.toFloat()).coerceIn(0f..1f)
            }
        }
    }
}
