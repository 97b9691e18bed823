/*
 * Draws a fixed-size, snapping vertical list of integer values and keeps it in step with a
 * selected value in both directions. When the value or the list changes, launched effects scroll
 * to that value's index. When a scroll stops, the row nearest the viewport centre is stored as the
 * displayed value and reported if it differs.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@Composable
fun DateTimeFieldRotaryColumn(
    lazyListState: LazyListState,
    onDateTimeFieldValueChanged: (Int) -> Unit,
    dateTimeFieldValue: Int,
    dateTimeFieldValues: List<Int>,
    valueColor: (Int) -> Color,
    valueText: (Int) -> String,
    modifier: Modifier = Modifier,
) {
    // Keyed on the incoming value and list, so this state restarts from dateTimeFieldValue
    // whenever either one changes.
    var displayedDateTimeFieldValue by remember(dateTimeFieldValue, dateTimeFieldValues) {
        mutableIntStateOf(dateTimeFieldValue)
    }

    // Consumes the remaining scroll so it is not passed on to the parent.
    val innerModifier = modifier
        .width(80.dp)
        .height(172.dp)
        .nestedScroll(
            object : NestedScrollConnection {
                // Claiming nothing before the list scrolls lets the column consume each gesture
                // first, so only its leftovers reach onPostScroll.
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ) = Offset.Zero

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ) = available
            }
        )

    // With a 172dp height and 57dp padding at each end, a 58dp middle band remains, so the first
    // and last rows can scroll into it.
    LazyColumn(
        modifier = innerModifier,
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 57.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState),
    ) {
        // The content type lambda reads the value but returns null, so every row shares one
        // content type.
        items(
            count = dateTimeFieldValues.size,
            key = null,
            contentType = { index ->
                dateTimeFieldValues[index]
                null
            },
            itemContent = DateTimeFieldRotaryColumnDateTimeFieldRotaryColumnLambdaInlinedItemsIndexedDefaultClosure3x0x3(
                dateTimeFieldValues,
                onDateTimeFieldValueChanged,
                dateTimeFieldValues,
                valueText,
                valueColor
            )
        )
    }

    // indexOf gives the first match, and a value missing from the list gives -1, which skips both
    // scrolls.
    val dateTimeFieldValueIndex = dateTimeFieldValues.indexOf(dateTimeFieldValue)
    if (dateTimeFieldValueIndex != -1) {
        // Jumps without animation whenever the list itself changes.
        LaunchedEffect(dateTimeFieldValues) {
            lazyListState.scrollToItem(dateTimeFieldValueIndex)
        }
        // Also reruns when the displayed value changes, so a stop on another row animates back
        // until the parent passes the new value.
        LaunchedEffect(displayedDateTimeFieldValue, dateTimeFieldValue, dateTimeFieldValues) {
            lazyListState.animateScrollToItem(dateTimeFieldValueIndex, 0)
        }
    }

    val isScrollInProgress = lazyListState.isScrollInProgress
    LaunchedEffect(isScrollInProgress, onDateTimeFieldValueChanged) {
        // Once scrolling stops, the item closest to the viewport centre becomes the displayed value.
        if (!isScrollInProgress) {
            // Each end is halved before adding, so the sum cannot overflow: a viewport from 0 to
            // 400 gives 200, and odd ends round down.
            val listCenter =
                lazyListState.layoutInfo.viewportStartOffset / 2 + lazyListState.layoutInfo.viewportEndOffset / 2

            // Nothing is reported if no items are visible, for example on an empty list.
            val closestItem = lazyListState.layoutInfo.visibleItemsInfo
                .minByOrNull { i ->
                    abs(i.size / 2 + i.offset - listCenter)
                } ?: return@LaunchedEffect

            // Rows are laid out one per value, so the item index maps straight into the list.
            displayedDateTimeFieldValue = dateTimeFieldValues[closestItem.index]

            if (displayedDateTimeFieldValue != dateTimeFieldValue) {
                onDateTimeFieldValueChanged(displayedDateTimeFieldValue)
            }
        }
    }
}

// Reads a float state for the item content.
internal fun readFloatState(state: State<Float>): Float {
    return state.value
}
