/*
 * Runs as a coroutine body that animates the grid to a stored index and then tells the activity's
 * view model the scroll has happened.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.grid.LazyGridState

internal class RentalAdEditCalendarActivityScreenViewClosure3x1x2(
    private val scrollDateIndex: Int?,
    private val lazyGridState: LazyGridState,
    private val contents: RentalAdEditCalendarScreenContents,
    private val activity: RentalAdEditCalendarActivity,
) : suspend (CoroutineScope) -> Unit {

    // Scrolls to the requested date, then reports the scroll as handled.
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // A null index means no scroll is pending, so nothing animates and the view model is not
        // notified.
        scrollDateIndex?.let {
            lazyGridState.animateScrollToItem(it)
            activity.viewModel.onScrollDateScrolled()
        }
    }

}
