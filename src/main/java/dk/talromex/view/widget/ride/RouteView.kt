/*
 * Shows a ride summary with three parts: a departure line, a route title and a subtitle. When a
 * matched pickup is given, the departure line uses the "around" wording with the pickup's time;
 * otherwise it uses the "exact" wording with the ride's own departure. When either match is
 * present, the title shows the matched queries, and the subtitle shows the plain from–to route.
 * Setting a click listener also reveals an indicator image and a ripple.
 */
package dk.talromex.view.widget.ride

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.databinding.ViewRouteBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.utils.extensions.getSelectableDrawable
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Locale

class RouteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The final true attaches the inflated layout to this FrameLayout.
     */
    private val viewBinding = ViewRouteBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(departureDateTime: BackendDateTime, from: String, to: String, via: List<String>, matchedPickup: MatchedPickup?, matchedDropoff: MatchedDropoff?) {
        with(LegacyDateAndTimeFormattingExtensions) {
            // Both the date and the time are taken from the same source, so they never mix the
            // pickup's time with the ride's departure.
            if (matchedPickup != null) {
                viewBinding.departureTextView.text = StringUtils.capitalize(
                    L10n.Ride.Details.Departure.around(
                        matchedPickup.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(dateStyle = FormatStyle.LONG),
                        matchedPickup.departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendTime().toPresentationString()
                    ),
                    Locale.getDefault()
                )
            } else {
                viewBinding.departureTextView.text = StringUtils.capitalize(
                    L10n.Ride.Details.Departure.exact(
                        departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(dateStyle = FormatStyle.LONG),
                        departureDateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendTime().toPresentationString()
                    ),
                    Locale.getDefault()
                )
            }
        }

        // Without any match, the via stops go into the subtitle. An empty via list hides the
        // subtitle entirely instead of leaving a blank line.
        if (matchedPickup == null && matchedDropoff == null) {
            if (via.isNotEmpty()) {
                viewBinding.routeTextView.text = RideHelper.route(from, to)
                viewBinding.subtitleTextView.text = L10n.BookingDetail.Route.via(via.joinToString(", "))
                viewBinding.subtitleTextView.isVisible = true
            } else {
                viewBinding.routeTextView.text = RideHelper.route(from, to)
                viewBinding.subtitleTextView.isGone = true
            }
        } else {
            // Each end falls back on its own. With a matched pickup query "A" and no matched
            // dropoff, the title becomes the route from "A" to the plain `to`.
            viewBinding.routeTextView.text = RideHelper.route(matchedPickup?.query ?: from, matchedDropoff?.query ?: to)
            viewBinding.subtitleTextView.text = L10n.Booking.Route.basicType + ": " + from + " - " + to
            viewBinding.subtitleTextView.isVisible = true
        }
    }

    /**
     * The indicator and ripple are shown even when l is null, and nothing in this class hides them
     * again.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        viewBinding.modalImageView.isVisible = true
        foreground = this.context.getSelectableDrawable()
    }
}
