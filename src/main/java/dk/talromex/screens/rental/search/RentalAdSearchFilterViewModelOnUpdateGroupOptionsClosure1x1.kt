package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class RentalAdSearchFilterViewModelOnUpdateGroupOptionsClosure1x1(
        private val group: RentalAdsFilter.OptionGroup,
        private val result: RentalAdSearchFilterOptionGroupMoreOptionsResult,
) : suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    // True unless the group already holds a selection of the same size containing all of the result's options.
    override suspend fun invoke(currentContents: RentalAdSearchFilterScreenContents): Boolean {
        // A null here means the group had no entry yet, which always counts as a change.
        val selectedInGroupBefore = currentContents.searchRentalAdsFilter.selectedOptions[group.key]
        val selectedInGroupAfter = result.selectedOptions
        // Equal size plus containsAll means no change. For example, before {a,b} and after {b,a}
        // gives false, while before {a,b} and after {a} gives true.
        return selectedInGroupBefore == null || selectedInGroupBefore.size != selectedInGroupAfter.size ||
                currentContents.searchRentalAdsFilter.selectedOptions[group.key]?.containsAll(selectedInGroupAfter) != true
    }
}
