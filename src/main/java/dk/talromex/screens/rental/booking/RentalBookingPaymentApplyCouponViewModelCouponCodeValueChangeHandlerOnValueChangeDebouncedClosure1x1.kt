/*
 * Suspend function object that, when invoked with a coroutine scope, passes the text value it was
 * built with to the view model's content update, as two further closures.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class RentalBookingPaymentApplyCouponViewModelCouponCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalBookingPaymentApplyCouponViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both nested closures capture the same immutable string, so each sees the identical
        // value.
        model.updateExistingContentsIfNeeded(
            RentalBookingPaymentApplyCouponViewModelCouponCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(value),
            RentalBookingPaymentApplyCouponViewModelCouponCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(value),
        )
    }
}
