package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarTitleScope as TopAppBarScope

internal object ComposableSingletonsRentalBookingOptionsExtraDriverActivityKt {

    /**
     * Title of the extra driver screen's top app bar.
     */
    internal val lambda1452161328: @Composable TopAppBarScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Booking.YourRental.ExtraDriver.title)
    }
}
