/*
 * Builds the next screen contents from the current ones when an option checkbox changes, and
 * leaves every other field as it was.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

// Stores the checkbox state under the option's server key.
internal class RentalBookingPaymentViewModelOnOptionElementCheckboxChangedClosure1x2(
    private val optionElement: RentalBookingPayment.Section.Element.Option,
    private val selected: Boolean,
) : suspend (RentalBookingPaymentScreenContents) -> RentalBookingPaymentScreenContents {

    /**
     * The map is copied with toMutableMap before the put, so the current contents' map is never
     * changed and only the copy holds the new entry.
     */
    override suspend fun invoke(contents: RentalBookingPaymentScreenContents): RentalBookingPaymentScreenContents =
        contents.copy(
            updateRentalBookingPayment = contents.updateRentalBookingPayment.copy(
                serverKeyValues = contents.updateRentalBookingPayment.serverKeyValues.toMutableMap().apply {
                    // put replaces any earlier value under the same key, so toggling true and then
                    // false leaves a single entry holding false.
                    put(optionElement.serverKey, selected)
                }
            )
        )
}
