/*
 * Serves as the inflate function for the booking-detail inner contents binding. It keeps the
 * caller's inflater, parent and attach flag, then wires each list to its adapter, so every list
 * has an adapter as soon as the binding exists.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ActivityBookingDetailInnerContentsBinding

/**
 * Inflates the inner contents and attaches the passenger, price and request adapters to their lists.
 */
internal class BookingDetailActivityScreenViewClosure2x1x1(
    private val passengerAdapter: BookingDetailPassengerAdapter,
    private val priceAdapter: BookingDetailPriceAdapter,
    private val requestAdapter: BookingDetailRequestAdapter,
) : (
    LayoutInflater,
    ViewGroup,
    Boolean
) -> ActivityBookingDetailInnerContentsBinding {
    /**
     * Inflation arguments pass through unchanged. attachToParent decides whether the inflated root
     * is added to parent, following view binding's inflate contract.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): ActivityBookingDetailInnerContentsBinding =
        ActivityBookingDetailInnerContentsBinding.inflate(
            inflater,
            parent,
            attachToParent,
        ).apply {
            passengersListView.adapter = passengerAdapter
            pricesListView.adapter = priceAdapter
            requestsListView.adapter = requestAdapter
        }
}
