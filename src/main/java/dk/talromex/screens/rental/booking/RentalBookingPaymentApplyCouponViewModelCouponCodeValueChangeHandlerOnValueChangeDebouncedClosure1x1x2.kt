package dk.talromex.screens.rental.booking

// Stores the debounced coupon code and marks the user input as finished.
internal class RentalBookingPaymentApplyCouponViewModelCouponCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(
    private val value: String
) : suspend (RentalBookingPaymentApplyCouponScreenContents) -> RentalBookingPaymentApplyCouponScreenContents {

    /**
     * Only the code and the flag change; the other field keeps whatever the immediate update left
     * there.
     */
    override suspend fun invoke(contents: RentalBookingPaymentApplyCouponScreenContents): RentalBookingPaymentApplyCouponScreenContents =
        contents.copy(
            couponCode = value,
            userInputInProgress = false
        )
}
