/*
 * Fills an inflated inner-contents binding from one screen-contents snapshot. It runs the
 * activity's show steps in a fixed order, from ride details through requests, driver, actions,
 * passengers, prices and insurance, to the message-all-passengers control.
 */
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
     * Each step runs with the activity as receiver, so the show functions resolve in the
     * activity's scope. Contents and adapters are the ones captured at construction, so new
     * contents need a new instance of this class.
     */
    override fun invoke(innerContentsBinding: ActivityBookingDetailInnerContentsBinding) {
        with(activity) { innerContentsBinding.showRideDetailView(contents) }
        with(activity) { innerContentsBinding.showRequestView(contents, requestAdapter) }
        with(activity) { innerContentsBinding.showDriverView(contents) }
        with(activity) { innerContentsBinding.showActions(contents) }
        with(activity) { innerContentsBinding.showPassengers(contents, passengerAdapter) }
        with(activity) { innerContentsBinding.showPrices(contents, priceAdapter) }
        with(activity) { innerContentsBinding.showInsurance(contents) }
        with(activity) { innerContentsBinding.showMessageAllPassenger(contents) }
    }
}
