/*
 * Records a chosen list value for one option: invoke returns the screen contents with only the
 * pending update's server key values changed, edited through withEdit with the private update
 * extension as the edit block.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.withEdit

/**
 * Both values are fixed at construction, so each instance applies the same key and value every
 * time it is invoked.
 */
internal class RentalBookingOptionsViewModelOnOptionElementListValueChangedClosure1x2(
    private val serverKey: String,
    private val selectedValue: RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend fun invoke(
        contents: RentalBookingOptionsScreenContents
    ): RentalBookingOptionsScreenContents {
        // Store the selected list value under the option's server key
        return contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                    update(serverKey, selectedValue)
                }
            )
        )
    }

    private fun MutableApiScreenServerKeyValues.update(
        serverKey: String,
        selectedValue: RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue
    ) {
        // Only the list value's key is stored, wrapped by ApiScreenServerValue.newValue, rather
        // than the whole value object.
        put(serverKey, ApiScreenServerValue.newValue(selectedValue.key))
    }
}
