/*
 * Records a radio choice by returning a copy of the screen contents whose pending location update
 * maps the option's server key to the chosen radio's server value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

internal class RentalBookingOptionsDeliveryViewModelOnOptionElementRadioChangedClosure1x2(
    private val optionElement: RentalBookingOptionsLocation.Section.Element.Option,
    private val control: RentalBookingOptionsLocation.Section.Element.Option.Control.Radio
) : suspend (RentalBookingOptionsDeliveryScreenContents) -> RentalBookingOptionsDeliveryScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsDeliveryScreenContents): RentalBookingOptionsDeliveryScreenContents {
        return contents.copy(
            updateRentalBookingOptionsLocation = contents.updateRentalBookingOptionsLocation.copy(
                serverKeyValues = contents.updateRentalBookingOptionsLocation.serverKeyValues.toMutableMap().apply {
                    this[optionElement.serverKey] = control.serverValue
                }
            )
        )
    }
}
