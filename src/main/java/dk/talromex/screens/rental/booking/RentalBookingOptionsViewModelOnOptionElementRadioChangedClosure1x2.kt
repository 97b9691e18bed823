/*
 * Records a chosen radio option: invoke returns the screen contents with only the pending update's
 * server key values changed, edited through withEdit with the private update extension as the
 * block.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.withEdit

/**
 * Key and value come from different objects: the key from optionElement.serverKey and the value
 * from control.serverValue.
 */
internal class RentalBookingOptionsViewModelOnOptionElementRadioChangedClosure1x2(
    private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend fun invoke(
        contents: RentalBookingOptionsScreenContents
    ): RentalBookingOptionsScreenContents {
        // Store the chosen radio value under the option's server key
        return contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                    update(optionElement, control)
                }
            )
        )
    }

    private fun MutableApiScreenServerKeyValues.update(
        optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
        control: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio
    ) {
        // Written with put inside the withEdit block started in invoke; this extension is private
        // and only used there.
        put(optionElement.serverKey, ApiScreenServerValue.newValue(control.serverValue))
    }
}
