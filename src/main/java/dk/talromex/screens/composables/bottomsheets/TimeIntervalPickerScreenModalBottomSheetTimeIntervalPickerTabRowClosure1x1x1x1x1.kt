package dk.talromex.screens.composables.bottomsheets

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

// Moves the pager to the tab at the given index.
internal class TimeIntervalPickerScreenModalBottomSheetTimeIntervalPickerTabRowClosure1x1x1x1x1(
    private val pagerState: PagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The index is captured when the closure is built, so each tab gets its own closure bound to
     * its own page.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
