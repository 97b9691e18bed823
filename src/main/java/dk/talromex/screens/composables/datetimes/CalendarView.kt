/*
 * Renders the flat calendar list in a seven-column lazy grid, where day items take one cell and
 * month headers fill a whole row, and scrolls to a requested index. Each item's key and span come
 * from the private extension properties at the end. onDayCalendarItemSelected and today are handed
 * to DayCell for every day item.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.util.Locale

/**
 * calendarItemsScrollIndex counts positions in items, headers included, and -1 means no scroll.
 */
@Composable
fun CalendarView(
    items: List<CalendarItem>,
    calendarItemsScrollIndex: Int,
    locale: DateAndTimeLocale,
    lazyGridState: LazyGridState,
    today: LocalDate,
    modifier: Modifier = Modifier,
    onDayCalendarItemSelected: (CalendarItem.Day) -> Unit,
) {
    val javaLocale: Locale = locale.javaLocale

    // The 7 columns must match the header span of 7, so a header always fills one full row and
    // pushes itself onto a new line after a partial week. Keys combine yearMonth with date, so a
    // date shown both as a leading day of one month and in its own month still gets two distinct
    // keys.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 7),
        modifier = modifier,
        state = lazyGridState,
        contentPadding = PaddingValues(all = SpacingTokens.spacing4),
        content = {
            items(
                count = items.size,
                key = { index: Int -> items[index].itemKey },
                span = { index: Int -> items[index].span },
                itemContent = { index: Int ->
                    val item: CalendarItem = items[index]
                    when (item) {
                        is CalendarItem.Day -> {
                            DayCell(
                                item,
                                today,
                                onDayCalendarItemSelected,
                            )
                        }

                        is CalendarItem.MonthHeader -> {
                            MonthHeaderView(javaLocale, item.yearMonth)
                        }
                    }
                },
            )
        },
    )

    // Keyed on the index, so the scroll reruns only when calendarItemsScrollIndex changes, not on
    // every recomposition.
    LaunchedEffect(
        key1 = calendarItemsScrollIndex,
        block = {
            if (calendarItemsScrollIndex != -1) {
                // scrollToItem suspends inside the effect's coroutine, which is cancelled when the
                // key changes or the view leaves composition.
                lazyGridState.scrollToItem(index = calendarItemsScrollIndex)
            }
        },
    )
}

/**
 * Stable per-item key: `"day_cell_${yearMonth}_$date"` for [CalendarItem.Day] and
 * `"month_header_$yearMonth"` for [CalendarItem.MonthHeader].
 */
private val CalendarItem.itemKey
    get() = when (this) {
        is CalendarItem.Day -> "day_cell_" + yearMonth +
            "_" + date

        is CalendarItem.MonthHeader -> "month_header_" + yearMonth
    }

/**
 * Grid span for the item: [CalendarItem.Day] takes a single cell (span = 1),
 * [CalendarItem.MonthHeader] spans all 7 columns.
 */
private val CalendarItem.span
    get() = when (this) {
        is CalendarItem.Day -> GridItemSpan(currentLineSpan = 1)
        is CalendarItem.MonthHeader -> GridItemSpan(currentLineSpan = 7)
    }
