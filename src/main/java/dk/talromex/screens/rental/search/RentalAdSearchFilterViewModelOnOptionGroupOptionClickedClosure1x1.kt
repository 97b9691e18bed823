/*
 * Reports whether a click changes the filter by comparing the requested checked state with the
 * option's current selection in its group.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class RentalAdSearchFilterViewModelOnOptionGroupOptionClickedClosure1x1(
    private val group: RentalAdsFilter.OptionGroup,
    private val option: RentalAdsFilter.OptionGroup.Option,
    private val checked: Boolean,
) : suspend (RentalAdSearchFilterScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean {
        val alreadyChecked = contents.searchRentalAdsFilter.selectedOptions[group.key]?.contains(option.key)
        // If the group has no entry in selectedOptions, alreadyChecked is null, which never equals
        // checked, so the result is true.
        return alreadyChecked != checked
    }
}
