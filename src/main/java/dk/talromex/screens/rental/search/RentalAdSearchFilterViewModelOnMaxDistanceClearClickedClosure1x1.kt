package dk.talromex.screens.rental.search

/**
 * Returns whether the search filter's radius differs from the default maximum distance.
 */
internal class RentalAdSearchFilterViewModelOnMaxDistanceClearClickedClosure1x1 :
    suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean {
        val defaultDistance = contents.rentalAdsFilter.maxDistance.default
        // Returns false when the radius already equals the default, so clearing an unchanged
        // distance reports no change.
        return contents.searchRentalAdsFilter.radiusMeters != defaultDistance
    }
}
