/*
 * Records a checkbox choice by storing the selected flag under the option's server key in the
 * booking options of copied screen contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.toMutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

/**
 * What: Applies changes made to an option checkbox.
 */
internal class RentalBookingRentalDetailsViewModelOnOptionElementCheckboxChangedClosure1x2(
	private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
	private val selected: Boolean,
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) =
		contents.copy(updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
			serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.toMutableApiScreenServerKeyValues().apply {
				// Both true and false are written through newValue, so unticking stores false
				// under the key instead of removing it.
				this[optionElement.serverKey] = ApiScreenServerValue.newValue(selected)
			},
		))
}
