/*
 * Returns new screen contents whose search-filter radius goes back to the default maximum distance
 * read from the same contents' rental-ads filter.
 */
package dk.talromex.screens.rental.search

/**
 * Resets the search filter radius to the default maximum distance.
 */
internal class RentalAdSearchFilterViewModelOnMaxDistanceClearClickedClosure1x2 :
    suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents =
        contents.let {
            val defaultDistance = it.rentalAdsFilter.maxDistance.default
            // The nested search filter is copied with only its radius changed, then put into a
            // copy of the contents.
            it.copy(searchRentalAdsFilter = it.searchRentalAdsFilter.copy(radiusMeters = defaultDistance))
        }
}
