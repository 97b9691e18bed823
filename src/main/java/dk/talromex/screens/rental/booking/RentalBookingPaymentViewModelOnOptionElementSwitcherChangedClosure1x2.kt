/*
 * Builds a state transform that sets one option's server key to the switcher's on/off value in the
 * pending payment update, returning new contents instead of changing the given ones.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

internal class RentalBookingPaymentViewModelOnOptionElementSwitcherChangedClosure1x2(
    private val optionElement: RentalBookingPayment.Section.Element.Option,
    private val on: Boolean,
) : suspend (RentalBookingPaymentScreenContents) -> RentalBookingPaymentScreenContents {
    override suspend operator fun invoke(contents: RentalBookingPaymentScreenContents): RentalBookingPaymentScreenContents {
        val updateRentalBookingPayment = contents.updateRentalBookingPayment
        // A copied map is written to, so the caller's contents keep their old map; an existing
        // entry for the key is overwritten.
        val serverKeyValues = contents.updateRentalBookingPayment.serverKeyValues.toMutableMap()
        serverKeyValues[optionElement.serverKey] = on
        return contents.copy(
            updateRentalBookingPayment = updateRentalBookingPayment.copy(serverKeyValues = serverKeyValues)
        )
    }
}
