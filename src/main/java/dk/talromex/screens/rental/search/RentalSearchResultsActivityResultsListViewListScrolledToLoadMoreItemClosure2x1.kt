/*
 * Answers whether the list's last item is visible, using the LazyListExtensions helper on the
 * given list state.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.lazy.LazyListState

import dk.talromex.components.extensions.LazyListExtensions

internal class RentalSearchResultsActivityResultsListViewListScrolledToLoadMoreItemClosure2x1(
    private val lazyListState: LazyListState,
) : () -> Boolean {
    override operator fun invoke() = with(LazyListExtensions) { lazyListState.isLastItemVisible() }
}
