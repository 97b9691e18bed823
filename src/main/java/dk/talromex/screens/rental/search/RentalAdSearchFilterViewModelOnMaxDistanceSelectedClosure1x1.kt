package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

/**
 * Returns whether the given option's key differs from the current search-filter radius.
 */
internal class RentalAdSearchFilterViewModelOnMaxDistanceSelectedClosure1x1(
    private val newSelectedMaxDistanceOption: RentalAdsFilter.MaxDistance.Option,
) : suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    /**
     * Selecting the option matching the current radius yields false, so reselecting the same
     * distance counts as no change.
     */
    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean =
        newSelectedMaxDistanceOption.key != contents.searchRentalAdsFilter.radiusMeters
}
