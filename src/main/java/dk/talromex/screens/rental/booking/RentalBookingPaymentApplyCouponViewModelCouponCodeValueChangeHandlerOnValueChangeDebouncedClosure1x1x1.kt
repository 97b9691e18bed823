package dk.talromex.screens.rental.booking

// Decides whether the debounced coupon code still has to be written into the contents.
internal class RentalBookingPaymentApplyCouponViewModelCouponCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val value: String
) : suspend (RentalBookingPaymentApplyCouponScreenContents) -> Boolean {

    /**
     * An update is needed if the text differs or input is still marked in progress, so the flag is
     * always cleared.
     */
    override suspend fun invoke(contents: RentalBookingPaymentApplyCouponScreenContents): Boolean =
        value != contents.couponCode || contents.userInputInProgress
}
