/*
 * Produces new screen contents with the chosen payment card recorded in the update's server key
 * map, and keeps all other fields unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

// Stores the selected card value's key under the given server key.
internal class RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueChangedClosure1x2(
    private val serverKey: String,
    private val selectedValue: RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value,
) : suspend (RentalBookingPaymentScreenContents) -> RentalBookingPaymentScreenContents {

    override suspend fun invoke(contents: RentalBookingPaymentScreenContents): RentalBookingPaymentScreenContents =
        contents.copy(
            updateRentalBookingPayment = contents.updateRentalBookingPayment.copy(
                serverKeyValues = contents.updateRentalBookingPayment.serverKeyValues.toMutableMap().apply {
                    // An existing entry under serverKey is replaced, so a second pick overwrites
                    // the first. The source map stays as it was, because toMutableMap returns a
                    // new map.
                    put(serverKey, selectedValue.key)
                }
            )
        )
}
