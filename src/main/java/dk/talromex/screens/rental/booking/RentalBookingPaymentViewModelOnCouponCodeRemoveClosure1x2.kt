/*
 * Builds new screen contents whose pending payment update maps the option's server key to true.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

internal class RentalBookingPaymentViewModelOnCouponCodeRemoveClosure1x2(
    private val optionElement: RentalBookingPayment.Section.Element.Option,
) : suspend (RentalBookingPaymentScreenContents) -> RentalBookingPaymentScreenContents {

    override suspend fun invoke(
        contents: RentalBookingPaymentScreenContents,
    ): RentalBookingPaymentScreenContents = contents.copy(
        updateRentalBookingPayment =
        contents.updateRentalBookingPayment.copy(
            serverKeyValues = contents.updateRentalBookingPayment.serverKeyValues.toMutableMap().also {
                // The write goes to a mutable copy, so the map inside the given contents stays
                // unchanged. An existing entry for the key is overwritten, so repeated calls give
                // the same result.
                it[optionElement.serverKey] = true
            }
        )
    )
}
