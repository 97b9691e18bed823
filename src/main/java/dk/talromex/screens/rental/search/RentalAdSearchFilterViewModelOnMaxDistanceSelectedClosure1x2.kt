/*
 * Returns new screen contents whose search-filter radius is the captured option's key, so that key
 * serves as the radius value; the other fields of the contents keep their values.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

/**
 * Applies the selected option as the search-filter radius.
 */
internal class RentalAdSearchFilterViewModelOnMaxDistanceSelectedClosure1x2(
    private val newSelectedMaxDistanceOption: RentalAdsFilter.MaxDistance.Option,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents =
        contents.let {
            // The search filter is copied with the new radius, then put into a copy of the
            // contents.
            it.copy(
                searchRentalAdsFilter = it.searchRentalAdsFilter.copy(radiusMeters = newSelectedMaxDistanceOption.key),
            )
        }
}
