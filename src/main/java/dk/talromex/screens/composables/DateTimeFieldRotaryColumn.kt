/*
 * Draws a fixed-size vertical wheel of integer values that snaps into place and stays in step with
 * a selected value owned by the caller. The caller also owns the scroll state. When the list or
 * the selection changes, the wheel scrolls to the selected value. When a scroll stops, it reads
 * the item nearest the viewport centre and reports that value through the change callback. Tapping
 * an item reports its value directly, and leftover nested scroll is consumed so the parent does
 * not move.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

@Composable
fun DateTimeFieldRotaryColumn(
    lazyListState: LazyListState,
    onDateTimeFieldValueChanged: (value: Int) -> Unit,
    dateTimeFieldValue: Int,
    dateTimeFieldValues: List<Int>,
    dateTimeFieldValueColor: (Int) -> Color,
    dateTimeFieldValueFormatter: (Int) -> String,
    modifier: Modifier = Modifier
) {

    // Holds the value last settled at the centre. Keying remember on the selection and the list
    // resets it to the selection whenever either one changes.
    var displayedDateTimeFieldValue by remember(dateTimeFieldValue, dateTimeFieldValues) { mutableIntStateOf(dateTimeFieldValue) }

    // Reports all leftover scroll as consumed so it is not passed on to parent scrollables
    val connection = object : NestedScrollConnection {
        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            return available
        }
    }

    // The 57dp vertical content padding lets the first and last 80dp items scroll close to the
    // middle of the 172dp viewport, so the centre lookup below can pick them.
    LazyColumn(
        modifier = modifier
            .width(80.dp)
            .height(172.dp)
            .nestedScroll(connection),
        state = lazyListState,
        contentPadding = PaddingValues(
            vertical = 57.dp
        ),
        flingBehavior = rememberSnapFlingBehavior(lazyListState)
    ) {

        // A tap only reports the value; the wheel moves once the caller passes it back as the new
        // selection.
        itemsIndexed(
            items = dateTimeFieldValues
        ) { index, value ->
            Text(
                modifier = Modifier
                    .size(80.dp)
                    .padding(all = 10.dp)
                    .clickable { onDateTimeFieldValueChanged(dateTimeFieldValues[index]) },
                text = dateTimeFieldValueFormatter(value),
                fontSize = 34.sp,
                color = dateTimeFieldValueColor(value),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

    }

    // indexOf returns the first match, or -1 when the selection is not in the list, in which case
    // neither scroll effect runs.
    val selectedDateTimeFieldValueIndex = dateTimeFieldValues.indexOf(dateTimeFieldValue)

    if (selectedDateTimeFieldValueIndex != -1) {

        // Animates only on the first composition and when the list itself changes.
        LaunchedEffect(dateTimeFieldValues) {
            lazyListState.animateScrollToItem(
                index = selectedDateTimeFieldValueIndex
            )
        }

        // Jumps without animation whenever the selection or the settled value changes. So if the
        // caller does not adopt a reported value, the wheel snaps back to the selection.
        LaunchedEffect(displayedDateTimeFieldValue, dateTimeFieldValue) {
            lazyListState.scrollToItem(
                index = selectedDateTimeFieldValueIndex
            )
        }

    }

    val isScrollInProgress = lazyListState.isScrollInProgress
    LaunchedEffect(isScrollInProgress) {
        if (!isScrollInProgress) {
            // Midpoint of the viewport, for example start 0 and end 172 give 86.
            val viewportCenter = lazyListState.layoutInfo.viewportEndOffset / 2 + lazyListState.layoutInfo.viewportStartOffset / 2
            // Nothing is reported when no item is visible, as with an empty value list.
            val closestVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.minByOrNull { lazyListItemInfo ->
                abs(lazyListItemInfo.offset + (lazyListItemInfo.size / 2) - viewportCenter)
            } ?: return@LaunchedEffect
            val currentDisplayedDateTimeFieldValue = dateTimeFieldValues[closestVisibleItem.index]
            displayedDateTimeFieldValue = currentDisplayedDateTimeFieldValue
            // Reporting only real differences stops the callback from firing again for a value the
            // caller already holds.
            if (displayedDateTimeFieldValue != dateTimeFieldValue) {
                onDateTimeFieldValueChanged(displayedDateTimeFieldValue)
            }
        }
    }

}
