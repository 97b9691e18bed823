/*
 * Shows one seat on a ride-details screen, either a booked passenger with avatar, name and partial
 * route, or an empty placeholder with a localized title in a lighter gray when given null. The
 * binding is created in onFinishInflate, so bind must run after inflation. Each branch resets the
 * name color, route visibility and click listener that the other branch sets, so one view can
 * switch between passenger and empty states across rebinds.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.databinding.ViewRideDetailsPassengerBinding
import dk.talromex.utils.L10n

class RideDetailsPassengerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //region Properties
    private lateinit var viewBinding: ViewRideDetailsPassengerBinding
    //endregion

    //region Callbacks
    internal var onPassengerClickedListener: ((RideDetails.BookedPassenger) -> Unit)? = null
    //endregion

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewBinding = ViewRideDetailsPassengerBinding.bind(this)
    }

    /**
     * The lambda captures this passenger, and the callback property itself is read at tap time.
     */
    internal fun bind(bookedPassenger: RideDetails.BookedPassenger?) {
        if (bookedPassenger != null) {
            // The click listener is only set for a real passenger. A rebind to null removes it.
            setOnClickListener { onPassengerClickedListener?.invoke(bookedPassenger) }

            // Bind the image
            viewBinding.passengerProfileImageView.setImageUrl(bookedPassenger.avatar)

            // Bind the name
            viewBinding.passengerNameTextView.text = bookedPassenger.name
            // The gray100 color has to be set again because the empty branch switches to gray70,
            // and a view rebound from empty would otherwise keep the lighter color.
            viewBinding.passengerNameTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gm_gray100
                )
            )

            // Bind the partial route
            if (bookedPassenger.pickupCity != null && bookedPassenger.dropoffCity != null) {
                viewBinding.passengerPartialRouteTextView.isVisible = true
                viewBinding.passengerPartialRouteTextView.text =
                    bookedPassenger.pickupCity + " - " + bookedPassenger.dropoffCity
            } else {
                viewBinding.passengerPartialRouteTextView.isVisible = false
            }
        } else {
            setOnClickListener(null)
            // The placeholder replaces the avatar, name and color that a previously bound
            // passenger left behind.
            viewBinding.passengerProfileImageView.showImage(false)
            viewBinding.passengerNameTextView.text = L10n.BookingPersonView.title
            viewBinding.passengerNameTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gm_gray70
                )
            )
            // Hiding the route keeps a stale route from an earlier passenger off the placeholder.
            viewBinding.passengerPartialRouteTextView.isVisible = false
        }
    }
}
