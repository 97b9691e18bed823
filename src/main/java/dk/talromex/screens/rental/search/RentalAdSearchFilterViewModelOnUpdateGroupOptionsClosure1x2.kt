/*
 * Suspend transform built from an option group and a more-options result. It returns a copy of the
 * contents whose filter comes from calling update with the group's key and the result's selected
 * options.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class RentalAdSearchFilterViewModelOnUpdateGroupOptionsClosure1x2(
        private val group: RentalAdsFilter.OptionGroup,
        private val result: RentalAdSearchFilterOptionGroupMoreOptionsResult,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(
            oldContents: RentalAdSearchFilterScreenContents
    ) = oldContents.copy(
            searchRentalAdsFilter = oldContents.searchRentalAdsFilter.update(
                    key = group.key,
                    values = result.selectedOptions,
            )
    )
}
