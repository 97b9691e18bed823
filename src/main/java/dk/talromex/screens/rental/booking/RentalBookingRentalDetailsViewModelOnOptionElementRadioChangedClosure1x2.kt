/*
 * Suspend transform that records a radio choice in the pending booking-option update and returns
 * new contents with that change. The option element gives the key and the chosen radio control
 * gives the value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.toMutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

internal class RentalBookingRentalDetailsViewModelOnOptionElementRadioChangedClosure1x2(
    private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        val options = contents.updateRentalBookingOptions.serverKeyValues.toMutableApiScreenServerKeyValues()
        // Radios of the same option share one serverKey, so picking another radio writes to that
        // same key.
        options[optionElement.serverKey] = ApiScreenServerValue.newValue(control.serverValue)

        // Only the nested serverKeyValues differs; all other contents fields are carried over.
        return contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                serverKeyValues = options
            )
        )
    }
}
