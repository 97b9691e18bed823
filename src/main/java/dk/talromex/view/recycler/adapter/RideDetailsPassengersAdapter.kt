/*
 * Shows one row per seat on a ride. Booked seats come first, repeating a passenger once per seat
 * they booked, and then come empty rows for the free seats. Both counts are fixed at construction,
 * so nothing here notifies changes.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.view.recycler.viewholder.RideDetailsPassengerViewHolder
import dk.talromex.view.widget.RideDetailsPassengerView

class RideDetailsPassengersAdapter(
		bookedPassengers: List<RideDetails.BookedPassenger>,
		private val seatsRemaining: Int
) : RecyclerView.Adapter<RideDetailsPassengerViewHolder>() {

	/** The passenger-list contains one entry for each booked seat, ie:
	 * Passenger A with 2 booked seats is seen as "Passenger A" and "Passenger A" */
	private val bookedPassengersPerSeat: List<RideDetails.BookedPassenger> =
			bookedPassengers.flatMap {passenger ->
				(0 until passenger.bookedSeats).map { passenger }
			}

	internal var onPassengerClickedListener: ((RideDetails.BookedPassenger) -> Unit)? = null

	override fun onBindViewHolder(holder: RideDetailsPassengerViewHolder, position: Int) {
		(holder.itemView as RideDetailsPassengerView).apply {
			bind(
					bookedPassenger = if (position < bookedPassengersPerSeat.size) {
						bookedPassengersPerSeat[position]
					} else null
			)

			// The lambda reads the adapter's listener at click time, so setting
			// onPassengerClickedListener after rows are bound still takes effect.
			onPassengerClickedListener = { passenger -> this@RideDetailsPassengersAdapter.onPassengerClickedListener?.invoke(passenger)}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideDetailsPassengerViewHolder =
			LayoutInflater.from(parent.context).let {
				it.inflate(R.layout.view_ride_details_passenger, parent, false)
			}.let { RideDetailsPassengerViewHolder(passengerView = it as RideDetailsPassengerView) }

	/**
	 * Total rows equal booked seats plus free seats.
	 */
	override fun getItemCount(): Int = bookedPassengersPerSeat.size + seatsRemaining
}
