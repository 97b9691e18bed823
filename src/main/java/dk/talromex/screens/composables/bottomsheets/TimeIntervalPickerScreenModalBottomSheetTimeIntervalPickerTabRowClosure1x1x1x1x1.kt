package dk.talromex.screens.composables.bottomsheets

import kotlinx.coroutines.CoroutineScope as f93
import androidx.compose.foundation.pager.PagerState as z79

// Moves the pager to the tab at the given index.
internal class TimeIntervalPickerScreenModalBottomSheetTimeIntervalPickerTabRowClosure1x1x1x1x1(
    private val pagerState: z79,
    private val index: Int,
) : suspend (f93) -> Unit {
    /**
     * The index is captured when the closure is built, so each tab gets its own closure bound to
     * its own page.
     */
    override suspend fun invoke(scope: f93) {
        pagerState.animateScrollToPage(index)
    }
}
