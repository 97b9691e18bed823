package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingPaymentPresenterResetPricingClosure2 : (RideBookingPaymentScreenContents) -> RideBookingPaymentScreenContents {

  /**
   * Drops the coupon and clears the loading flag; ridePricingReset is written back with its own
   * current value, so pricing is unchanged.
   */
  override fun invoke(oldContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents =
    oldContents.copy(
      couponCode = null,
      ridePricingReset = oldContents.ridePricingReset,
      updatingRidePricing = false,
    )
}
