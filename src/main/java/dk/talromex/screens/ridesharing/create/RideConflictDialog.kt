/*
 * Shows an alert saying the chosen ride time is already booked, built from a backend timestamp. It
 * renders nothing when no time is given. The dialog holds no state of its own, so it closes only
 * when the caller reacts to the dismiss callback.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

@Composable
fun RideConflictDialog(
    time: BackendDateTime?,
    onRideConflictDialogDismissed: () -> Unit,
) {
    // A null time skips the whole dialog rather than showing it with empty text.
    time?.let {

        // The same device zone is used both to convert the timestamp and to format the date, so
        // the time and date shown agree.
        val zoneId = ZoneId.systemDefault()
        // The timestamp is converted to local time twice: once to take the time part and once to
        // take the date part.
        val adjustedTime = time.toLocalizedDateTime(zoneId).toBackendTime()
        val adjustedDate = time.toLocalizedDateTime(zoneId).toBackendDate()

        AlertDialog(
            containerColor = TalroMexTheme.colors.backgroundPlain,
            confirmButton = {
                SecondaryMediumButton(
                    onClick = {
                        onRideConflictDialogDismissed()
                    },
                    text = L10n.Ride.SelectDates.AlreadyBooked.buttonTitle,
                    colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                )
            },
            onDismissRequest = { onRideConflictDialogDismissed() },
            title = {
                Text(L10n.Ride.SelectDates.AlreadyBooked.title)
            },
            text = {
                Text(
                    L10n.Ride.SelectDates.AlreadyBooked.message(
                        adjustedTime.toPresentationString(FormattingSize.SMALL),
                        adjustedDate.toPresentationString(zoneId, FormattingSize.MEDIUM)
                    ),
                    style = TalroMexTheme.typography.bodyM
                )
            },
        )
    }
}
