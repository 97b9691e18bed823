/*
 * Renders a booking's departure time and route as three stacked text lines. When a pickup or
 * dropoff has been matched, it shows those instead of the ride's own schedule and endpoints. Dates
 * and times are converted to the device's default time zone, and all wording comes from L10n and
 * RideHelper.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId
import java.util.Locale

@Composable
fun RouteView(
    departureDateTime: BackendDateTime,
    from: String,
    to: String,
    via: List<String>,
    pickup: MatchedPickup?,
    dropoff: MatchedDropoff?
) {
    // Read once and shared by every date and time conversion below, so the date and the time parts
    // always use the same zone.
    val zoneId = ZoneId.systemDefault()

    Column(
        modifier = Modifier.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3)
    ) {
        // A matched pickup has its own departure time and is shown with the approximate "around"
        // wording. Without a pickup, the ride's own departure is shown as exact. In both branches
        // the date uses MEDIUM formatting and the time uses SMALL.
        val departureString = if (pickup != null) {
            val time = L10n.Ride.Details.Departure.around(
                pickup.departureDateTime.toLocalizedDateTime(zoneId).toBackendDate()
                    .toPresentationString(zoneId, FormattingSize.MEDIUM),
                pickup.departureDateTime.toLocalizedDateTime(zoneId).toBackendTime()
                    .toPresentationString(FormattingSize.SMALL)
            )
            // Capitalized with the device's default locale, the same as in the exact branch.
            with(StringUtils) { time.capitalize(Locale.getDefault()) }
        } else {
            val time = L10n.Ride.Details.Departure.exact(
                departureDateTime.toLocalizedDateTime(zoneId).toBackendDate()
                    .toPresentationString(zoneId, FormattingSize.MEDIUM),
                departureDateTime.toLocalizedDateTime(zoneId).toBackendTime()
                    .toPresentationString(FormattingSize.SMALL)
            )
            with(StringUtils) { time.capitalize(Locale.getDefault()) }
        }
        Text(
            text = departureString,
            style = TalroMexTheme.typography.bodyS
        )
        // Matched pickup/dropoff locations take precedence over the ride's own route
        val routeString = if (pickup == null && dropoff == null) {
            RideHelper.route(from, to)
        } else {
            // When only one side is matched, the other end falls back to the ride's own endpoint.
            // For example, a pickup with no dropoff gives a route from pickup.query to to.
            RideHelper.route(pickup?.query ?: from, dropoff?.query ?: to)
        }
        Text(
            text = routeString,
            style = TalroMexTheme.typography.bodyMStrong
        )
        // Via stops are listed, comma separated, only under the ride's own route, and are left out
        // when empty. Once anything is matched, this line shows the ride's own from and to as the
        // basic route.
        when {
            pickup == null && dropoff == null -> {
                if (via.isNotEmpty()) {
                    Text(
                        text = L10n.BookingDetail.Route.via(via.joinToString(", ")),
                        style = TalroMexTheme.typography.bodyS
                    )
                }
            }

            else -> Text(
                text = "${L10n.Booking.Route.basicType}: $from - $to",
                style = TalroMexTheme.typography.bodyS
            )
        }
    }
}
