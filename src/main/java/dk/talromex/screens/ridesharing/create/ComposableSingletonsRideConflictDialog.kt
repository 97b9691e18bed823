/*
 * Provides one shared composable lambda that renders the already-booked title for the ride
 * conflict dialog.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal val rideConflictDialogTitle: @Composable () -> Unit = {
    Title(L10n.Ride.SelectDates.AlreadyBooked.title)
}
