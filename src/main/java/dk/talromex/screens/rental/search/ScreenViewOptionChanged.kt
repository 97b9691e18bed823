/*
 * Passes each option-change event, the option and its Boolean, unchanged to the view model's
 * onOptionChanged.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

internal class ScreenViewOptionChanged(private val viewModel: RentalAdSearchFilterOptionGroupMoreOptionsViewModel) :
    Function2<RentalAdsFilter.OptionGroup.Option, Boolean, Unit> {

    override fun invoke(p1: RentalAdsFilter.OptionGroup.Option, p2: Boolean) {
        viewModel.onOptionChanged(p1, p2)
    }
}
