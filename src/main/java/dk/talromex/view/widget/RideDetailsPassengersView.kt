/*
 * Shows a ride's booked passengers in a list by building a new adapter on each bind call and
 * attaching it to the list inside the inflated layout. The binding is created in onFinishInflate,
 * so bind must only be called after inflation, or the lateinit binding throws. The adapter's click
 * callback reads this view's listener when a click happens, so the listener can be set before or
 * after bind.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.databinding.ViewRideDetailsPassengersBinding
import dk.talromex.view.recycler.adapter.RideDetailsPassengersAdapter

class RideDetailsPassengersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: ViewRideDetailsPassengersBinding
    var onPassengerClickedListener: ((bookedPassenger: RideDetails.BookedPassenger) -> Unit)? = null

    fun bind(bookedPassengers: List<RideDetails.BookedPassenger>, seatsRemaining: Int) {
        // Each call replaces the adapter, so the list is rebuilt from the given passengers and
        // seat count.
        with(RideDetailsPassengersAdapter(bookedPassengers, seatsRemaining)) {
            // Forward clicks to whatever listener is set on the view at click time
            onPassengerClickedListener = { passenger ->
                this@RideDetailsPassengersView.onPassengerClickedListener?.invoke(passenger)
            }
            viewBinding.passengersList.adapter = this
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewBinding = ViewRideDetailsPassengersBinding.bind(this)
    }
}
