/*
 * Keeps the extra-driver top app bar title as one stored composable lambda inside a
 * TopAppBarTitleScope, so the same instance is reused instead of recreated on each call.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarTitleScope

internal object ComposableSingletonsRentalBookingOptionsExtraDriverActivityKt {

    /**
     * Title of the extra driver screen's top app bar.
     */
    internal val lambda1452161328: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Booking.YourRental.ExtraDriver.title)
    }
}
