/*
 * Renders one waypoint of a ride's route as a row: an icon, connector lines to the rows before and
 * after, a time column, a main label, an optional secondary label, vertical spacing, and an
 * optional touch ripple. Each constructor sets the background and fixes the width of the time
 * column once. After that, bind() must be called for each waypoint to fill every part of the row.
 * bind() takes the whole route plus an index, because the connector lines and the spacing depend
 * on where the waypoint sits in the route.
 */
package dk.talromex.view.widget.ride

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewRideDetailsRouteWaypointBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import java.time.LocalTime
import java.time.ZoneId

class RideDetailsRouteWaypointView : ConstraintLayout {

    /**
     * Inflating with this view as parent attaches the layout's children directly, so the
     * ConstraintSet in the constructors can clone them and constrain timeTextView by id.
     */
    private val viewBinding = ViewRideDetailsRouteWaypointBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Formats a sample late time to choose the time column's width, so every row in a list
     * reserves the same width whatever its own time is. A result of at most five characters, such
     * as "22:30", selects the short width; anything longer selects the long width.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))
        ConstraintSet().run {
            clone(this@RideDetailsRouteWaypointView)
            val timeText = with(LegacyDateAndTimeFormattingExtensions) { LONG_BACKEND_TIME.toPresentationString() }
            val timeViewWidth = resources.getDimensionPixelSize(
                if (timeText.length <= 5) ResourceIds.dimen.ride_details_route_waypoint_short_time_width
                else ResourceIds.dimen.ride_details_route_waypoint_long_time_width
            )
            constrainWidth(ResourceIds.id.timeTextView, timeViewWidth)
            // applyTo must follow clone and constrainWidth; otherwise the width change stays in
            // the ConstraintSet and never reaches the layout.
            applyTo(this@RideDetailsRouteWaypointView)
        }
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))
        ConstraintSet().run {
            clone(this@RideDetailsRouteWaypointView)
            val timeText = with(LegacyDateAndTimeFormattingExtensions) { LONG_BACKEND_TIME.toPresentationString() }
            val timeViewWidth = resources.getDimensionPixelSize(
                if (timeText.length <= 5) ResourceIds.dimen.ride_details_route_waypoint_short_time_width
                else ResourceIds.dimen.ride_details_route_waypoint_long_time_width
            )
            constrainWidth(ResourceIds.id.timeTextView, timeViewWidth)
            applyTo(this@RideDetailsRouteWaypointView)
        }
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.gm_cell_background))
        ConstraintSet().run {
            clone(this@RideDetailsRouteWaypointView)
            val timeText = with(LegacyDateAndTimeFormattingExtensions) { LONG_BACKEND_TIME.toPresentationString() }
            val timeViewWidth = resources.getDimensionPixelSize(
                if (timeText.length <= 5) ResourceIds.dimen.ride_details_route_waypoint_short_time_width
                else ResourceIds.dimen.ride_details_route_waypoint_long_time_width
            )
            constrainWidth(ResourceIds.id.timeTextView, timeViewWidth)
            applyTo(this@RideDetailsRouteWaypointView)
        }
    }

    /**
     * position must be a valid index into route, or route[position] throws. For a three-stop
     * route, index 0 hides the arrival line and index 2 hides the departure line, so the rows join
     * into one continuous line. A single-waypoint route hides both lines.
     */
    fun bind(
        route: List<RideDetails.Waypoint>,
        position: Int,
        makeClickable: Boolean,
        isFlexible: Boolean
    ) {
        val waypoint = route[position]
        val numWaypoints = route.count()

        bindArrivalLine(position != 0)
        bindIcon(waypoint)
        bindDepartureLine(position != numWaypoints - 1)
        bindTimeText(waypoint)
        bindMainText(waypoint)
        bindSecondaryText(waypoint, isFlexible)
        // Spacing depends on the waypoint's position, so it is set together with the other parts
        // on every bind and is not kept from an earlier bind of a recycled row.
        bindPadding(waypoint, position, numWaypoints)
        bindClickable(makeClickable)
    }

    private fun bindArrivalLine(visible: Boolean) {
        viewBinding.arrivalLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun bindIcon(waypoint: RideDetails.Waypoint) {
        viewBinding.icon.setImageDrawable(
            when (waypoint.type) {
                RideDetails.Waypoint.Type.DROPOFF -> Assets.Ride.Route.To.w24.getDrawableWithTintColorRes(context, ResourceIds.color.gm_blue60)
                RideDetails.Waypoint.Type.FERRY -> Assets.Ride.Other.ferry.getDrawableWithTintColorRes(context, ResourceIds.color.gm_blue80)
                RideDetails.Waypoint.Type.NORMAL -> Assets.Ride.Route.via.getDrawableWithTintColorRes(context, ResourceIds.color.gm_gray70)
                RideDetails.Waypoint.Type.PICKUP -> Assets.Ride.Route.From.w24.getDrawableWithTintColorRes(context, ResourceIds.color.gm_blue60)
            }
        )
    }

    private fun bindDepartureLine(visible: Boolean) {
        viewBinding.departureLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With no dateTime, the current time is still formatted, but the view is then made INVISIBLE
     * rather than GONE. The column therefore keeps its fixed width and the texts stay aligned with
     * the other rows.
     */
    private fun bindTimeText(waypoint: RideDetails.Waypoint) {
        val dateTime = waypoint.dateTime
        viewBinding.timeTextView.text = with(LegacyDateAndTimeFormattingExtensions) {
            (dateTime?.toLocalizedDateTime(ZoneId.systemDefault())?.toBackendTime() ?: LocalTime.now()).toPresentationString()
        }
        viewBinding.timeTextView.setTextColor(
            when (waypoint.type) {
                RideDetails.Waypoint.Type.DROPOFF,
                RideDetails.Waypoint.Type.PICKUP -> color(ResourceIds.color.gm_gray100)

                RideDetails.Waypoint.Type.FERRY,
                RideDetails.Waypoint.Type.NORMAL -> color(ResourceIds.color.gm_gray70)
            }
        )
        viewBinding.timeTextView.visibility = if (dateTime != null) View.VISIBLE else View.INVISIBLE
    }

    private fun bindMainText(waypoint: RideDetails.Waypoint) {
        viewBinding.mainTextView.text = when (waypoint.type) {
            RideDetails.Waypoint.Type.DROPOFF,
            RideDetails.Waypoint.Type.NORMAL,
            RideDetails.Waypoint.Type.PICKUP -> requireNotNull(waypoint.location).getCityOrNameIfBlank()
            RideDetails.Waypoint.Type.FERRY -> L10n.Ride.Details.routeUsesFerry
        }
        viewBinding.mainTextView.setTextColor(
            when (waypoint.type) {
                RideDetails.Waypoint.Type.DROPOFF,
                RideDetails.Waypoint.Type.PICKUP -> ContextCompat.getColor(context, ResourceIds.color.gm_gray100)
                RideDetails.Waypoint.Type.FERRY,
                RideDetails.Waypoint.Type.NORMAL -> ContextCompat.getColor(context, ResourceIds.color.gm_gray70)
            }
        )
    }

    private fun bindSecondaryText(waypoint: RideDetails.Waypoint, isFlexible: Boolean) {
        when (waypoint.type) {
            RideDetails.Waypoint.Type.DROPOFF,
            RideDetails.Waypoint.Type.PICKUP -> {
                val location = requireNotNull(waypoint.location)
                // Flexible, area-level or city-less locations get an approximate pickup/dropoff text instead of the location name.
                if (isFlexible || location.specificity == Specificity.AREA || location.city.isNullOrBlank()) {
                    viewBinding.secondaryTextView.text = when (waypoint.type) {
                        RideDetails.Waypoint.Type.DROPOFF -> L10n.Ride.Details.Route.aboutDropoff
                        RideDetails.Waypoint.Type.PICKUP -> L10n.Ride.Details.Route.aboutPickup
                        else -> ""
                    }
                    viewBinding.secondaryTextView.visibility = View.VISIBLE
                } else {
                    if (!location.city.isNullOrBlank()) {
                        // This branch is reached only when the city is present. The main label
                        // then shows the city, and the location name appears underneath.
                        viewBinding.secondaryTextView.text = location.name
                        viewBinding.secondaryTextView.visibility = View.VISIBLE
                    } else {
                        viewBinding.secondaryTextView.visibility = View.GONE
                    }
                }
            }
            RideDetails.Waypoint.Type.FERRY,
            RideDetails.Waypoint.Type.NORMAL -> viewBinding.secondaryTextView.visibility = View.GONE
        }
    }

    /**
     * Only the first pickup (index 0) or the last dropoff gets the larger spacing4, and only when
     * its location is null or getCityOrNameIfBlank() returns the same text as name. Other pickups
     * and dropoffs get spacing3, and ferry and normal stops always get spacing4. The value is
     * applied as the top margin of the main label and the bottom margin of the secondary label;
     * the as? casts skip layouts whose params carry no margins.
     */
    private fun bindPadding(waypoint: RideDetails.Waypoint, position: Int, numWaypoints: Int) {
        val location = waypoint.location
        val padding = when (waypoint.type) {
            RideDetails.Waypoint.Type.DROPOFF -> {
                if (position == numWaypoints - 1 && (location == null || location.getCityOrNameIfBlank() == location.name)) {
                    resources.getDimensionPixelSize(R.dimen.gc_spacing4)
                } else {
                    resources.getDimensionPixelSize(R.dimen.gc_spacing3)
                }
            }
            RideDetails.Waypoint.Type.FERRY,
            RideDetails.Waypoint.Type.NORMAL -> resources.getDimensionPixelSize(R.dimen.gc_spacing4)
            RideDetails.Waypoint.Type.PICKUP -> {
                if (position == 0 && (location == null || location.getCityOrNameIfBlank() == location.name)) {
                    resources.getDimensionPixelSize(R.dimen.gc_spacing4)
                } else {
                    resources.getDimensionPixelSize(R.dimen.gc_spacing3)
                }
            }
        }

        (viewBinding.mainTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = padding
        (viewBinding.secondaryTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = padding
    }

    private fun bindClickable(makeClickable: Boolean) {
        // Passing false clears the foreground, so a recycled row loses any ripple set by an
        // earlier bind.
        foreground = if (makeClickable) context.getSelectableDrawable() else null
    }

    companion object {
        /**
         * The sample time has a two-digit hour, so it serves as a wide case when sizing the time
         * column.
         */
        private val LONG_BACKEND_TIME = LocalTime.of(22, 30)
    }
}
