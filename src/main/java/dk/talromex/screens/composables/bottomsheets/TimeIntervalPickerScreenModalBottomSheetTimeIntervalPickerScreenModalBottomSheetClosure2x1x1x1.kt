package dk.talromex.screens.composables.bottomsheets

import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import kotlinx.coroutines.CoroutineScope as f93
import androidx.compose.foundation.pager.PagerState as z79

// Moves the pager to the "to" tab.
internal class TimeIntervalPickerScreenModalBottomSheetTimeIntervalPickerScreenModalBottomSheetClosure2x1x1x1(
    private val pagerState: z79,
) : suspend (f93) -> Unit {
    /**
     * The tab's enum ordinal is used as the pager page index, so reordering the Tab entries
     * changes which page this opens.
     */
    override suspend fun invoke(scope: f93) {
        pagerState.animateScrollToPage(TimeIntervalPickerConfiguration.Tab.TO.ordinal)
    }
}
