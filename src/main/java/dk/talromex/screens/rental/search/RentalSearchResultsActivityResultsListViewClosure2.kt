/*
 * A suspend callback, run with a coroutine scope it ignores, that jumps the results list to its
 * first item when the screen contents request a scroll to the top.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.lazy.LazyListState
import dk.talromex.screens.api.ApiScreenContents

import kotlinx.coroutines.CoroutineScope

internal class RentalSearchResultsActivityResultsListViewClosure2(
    private val contents: RentalSearchResultsScreenContents,
    private val lazyListState: LazyListState,
    private val activity: RentalSearchResultsActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (contents.scrollTo == ApiScreenContents.State.ScrollTo.Top) {
            lazyListState.scrollToItem(0)
            // Runs only after scrollToItem returns, because that call suspends, so the view model
            // hears of the jump once it is done.
            activity.viewModel.onListScrolledToTop()
        }
    }
}
