/*
 * Suspend transform that holds one chosen sort option and returns a copy of the contents. The
 * copy's filter is the result of calling toggle with the key sort_by and that option's key.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class RentalAdSearchFilterViewModelOnSortByOptionSelectedClosure1x2(
        private val newSelectedSortByOption: RentalAdsFilter.SortBy.Option,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(
            oldContents: RentalAdSearchFilterScreenContents
    ) = oldContents.copy(
            searchRentalAdsFilter = oldContents.searchRentalAdsFilter.toggle(
                    key = "sort_by",
                    value = newSelectedSortByOption.key,
            )
    )
}
