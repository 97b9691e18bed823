/*
 * Builds the composable body of a ride cell: a title giving the departure date and time,
 * capitalized for the device's default locale, above a subtitle showing the route built from the
 * ride's legacy waypoints. The factory function stores the date string, time string and ride in a
 * body object and returns a lambda that draws it inside a ColumnScope.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.stream.stream.MessageStreamRide
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import java.util.Locale

internal class StreamActivityRideCellClosure2Body(
    private val dateString: String,
    private val timeString: String,
    private val ride: MessageStreamRide
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Title(
            StringUtils.capitalize(
                L10n.Ride.Details.Departure.exact(dateString, timeString),
                Locale.getDefault()
            )
        )

        Subtitle(
            RideHelper.route(ride.legacyWaypoints)
        )
    }
}

internal fun StreamActivityRideCellClosure2(dateString: String, timeString: String, ride: MessageStreamRide): @Composable (ColumnScope) -> Unit {
    val body = StreamActivityRideCellClosure2Body(dateString, timeString, ride)
    // Each call creates a new body, so the lambda keeps the values passed in at that call.
    return { p1 -> body(p1) }
}
