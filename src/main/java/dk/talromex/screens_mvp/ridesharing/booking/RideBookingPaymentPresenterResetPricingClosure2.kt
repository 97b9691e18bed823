package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingPaymentPresenterResetPricingClosure2 : (RideBookingPaymentScreenContents) -> RideBookingPaymentScreenContents {

  /**
   * Drops the coupon and clears the loading flag; ridePricing is set back to ridePricingReset, the
   * pricing without the coupon.
   */
  override fun invoke(oldContents: RideBookingPaymentScreenContents): RideBookingPaymentScreenContents =
    oldContents.copy(
      couponCode = null,
      ridePricing = oldContents.ridePricingReset,
      updatingRidePricing = false,
    )
}
