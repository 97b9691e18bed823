/*
 * Returns new screen contents whose search filter is the result of reset for the captured group;
 * the other fields of the contents keep their values.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

/**
 * Resets the search filter for the given option group.
 */
internal class RentalAdSearchFilterViewModelOnOptionGroupClearClickedClosure1x2(
    private val group: RentalAdsFilter.OptionGroup,
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents =
        contents.let {
            // reset receives only the group's key, not the group object itself.
            it.copy(searchRentalAdsFilter = it.searchRentalAdsFilter.reset(group.key))
        }
}
