/*
 * Suspending predicate that is true only when the contents request a scroll to Top; a null or any
 * other scrollTo value gives false.
 */
package dk.talromex.screens.rental.search

import dk.talromex.screens.api.ApiScreenContents

internal class RentalSearchResultsViewModelOnListScrolledToTopClosure1x1 :
    suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        contents.scrollTo == ApiScreenContents.State.ScrollTo.Top
}
