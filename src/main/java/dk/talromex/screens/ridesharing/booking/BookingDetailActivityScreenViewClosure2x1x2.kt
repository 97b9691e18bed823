package dk.talromex.screens.ridesharing.booking

import dk.talromex.databinding.ActivityBookingDetailInnerContentsBinding

internal class BookingDetailActivityScreenViewClosure2x1x2(
    private val activity: BookingDetailActivity,
    private val contents: BookingDetailScreenContents,
    private val requestAdapter: BookingDetailRequestAdapter,
    private val passengerAdapter: BookingDetailPassengerAdapter,
    private val priceAdapter: BookingDetailPriceAdapter
) : (ActivityBookingDetailInnerContentsBinding) -> Unit {
    /**
     * Binds one contents snapshot to every section of the inner layout.
     */
    override fun invoke(innerContentsBinding: ActivityBookingDetailInnerContentsBinding) {
        // Every call receives the same contents, so all sections show one consistent state.
        activity.showRideDetailView(innerContentsBinding, contents)
        activity.showRequestView(innerContentsBinding, contents, requestAdapter)
        activity.showDriverView(innerContentsBinding, contents)
        activity.showActions(innerContentsBinding, contents)
        // Passenger, price and request sections fill the adapters that were attached when the
        // layout was inflated.
        activity.showPassengers(innerContentsBinding, contents, passengerAdapter)
        activity.showPrices(innerContentsBinding, contents, priceAdapter)
        activity.showInsurance(innerContentsBinding, contents)
        activity.showMessageAllPassenger(innerContentsBinding, contents)
    }
}
