/*
 * Shows one ride agent as a row with a route line and a subtitle. The route line is built from the
 * agent's waypoints, and the subtitle combines the date and the seat count. The layout is inflated
 * and the background colour is set in the constructor, so `bind` can be called right away. Calling
 * it again overwrites both texts.
 */
package dk.talromex.legacy.views.ride.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.databinding.ViewRideAgentItemBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper.route
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.extensions.color
import java.time.LocalDate
import java.time.LocalTime

class RideAgentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewRideAgentItemBinding

    init {
        // Passing `this` with attachToParent `true` makes the inflated layout a child of this
        // FrameLayout; no separate addView is needed.
        viewBinding = ViewRideAgentItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setBackgroundColor(context.color(R.color.gm_cell_background))
        }
    }

    private fun setRoute(route: String) {
        viewBinding.routeTextView.text = route
    }

    /**
     * With exactly one date, shows that date at `timeOfDay`, or at START_OF_DAY_TIME when no time
     * is set. Any other count, including an empty list, takes the plural branch, so `first()` is
     * never reached on an empty list. For example, three dates become pluralDateNumber("3").
     */
    private fun setSubtitle(seatsCount: Int, dates: List<LocalDate>, timeOfDay: LocalTime?) {
        val datePart = if (dates.size == 1) {
            LocalizedDateTime
                .of(dates.first(), timeOfDay ?: DateAndTimeConstants.START_OF_DAY_TIME)
                .toPresentationString()
        } else {
            L10n.Rideagent.List.pluralDateNumber(numberOfDays = dates.size.toString())
        }


        // Only a count of 1 uses the singular text. Zero and larger counts go through
        // `pluralSeat`, e.g. 0 becomes pluralSeat("0").
        val seatPart = if (seatsCount == 1) {
            L10n.Event.Booking.seat
        } else {
            L10n.Event.Booking.pluralSeat(seatsCount = seatsCount.toString())
        }
        viewBinding.subtitleTextView.text = "$datePart · $seatPart"
    }

    fun bind(rideAgent: RideAgent) {
        setRoute(route = route(rideAgent.legacyWaypoints))
        setSubtitle(seatsCount = rideAgent.seatsCount, dates = rideAgent.dates, timeOfDay = rideAgent.timeOfDay)
    }
}
