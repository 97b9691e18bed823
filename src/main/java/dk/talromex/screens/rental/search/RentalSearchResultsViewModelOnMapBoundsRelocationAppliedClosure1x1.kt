/*
 * Suspending predicate that is true whenever the contents hold any non-null mapBoundsRelocation,
 * whatever its value.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnMapBoundsRelocationAppliedClosure1x1 :
    suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        contents.mapBoundsRelocation != null
}
