/*
 * A suspending callback object that, when run in a coroutine, animates the given PagerState to the
 * page of the TO tab.
 */
package dk.talromex.screens.composables.bottomsheets

import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

// Moves the pager to the "to" tab.
internal class TimeIntervalPickerScreenModalBottomSheetTimeIntervalPickerScreenModalBottomSheetClosure2x1x1x1(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page index is the Tab constant's ordinal, so the pager's pages must follow the Tab
        // declaration order.
        pagerState.animateScrollToPage(TimeIntervalPickerConfiguration.Tab.TO.ordinal)
    }
}
