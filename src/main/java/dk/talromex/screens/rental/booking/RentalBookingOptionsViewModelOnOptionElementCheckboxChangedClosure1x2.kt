/*
 * Records a checkbox change by storing the captured selection as a new server value under the
 * option element's server key in the update options' key-value map; nothing else in the contents
 * changes.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.withEdit

internal class RentalBookingOptionsViewModelOnOptionElementCheckboxChangedClosure1x2(
    private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
    private val selected: Boolean,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    override suspend fun invoke(
        contents: RentalBookingOptionsScreenContents,
    ): RentalBookingOptionsScreenContents {
        // The new value is put under the option's server key, so an earlier entry for that key is
        // replaced rather than added to.
        return contents.copy(updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit { put(optionElement.serverKey, ApiScreenServerValue.newValue(selected)) }),
        )
    }
}
