/*
 * Suspending function that returns a copy of the contents with mapBoundsRelocation set to null and
 * all other fields unchanged.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnMapBoundsRelocationAppliedClosure1x2 :
    suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents =
        contents.copy(mapBoundsRelocation = null)
}
