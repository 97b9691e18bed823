/*
 * Shows the confirmation screen after a ride booking. The booking mode in the screen contents
 * picks its illustration and texts. The activity names its args class for the base screen and gets
 * its view model through Hilt. The composable view hands the view model to ScreenScaffold, which
 * supplies the contents that one ScreenPlaceholder then renders. The close button and the system
 * back press both call the view model's onClose, so both ways out follow one path.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class RideBookingCompletionActivity :
    Hilt_RideBookingCompletionActivity<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents, RideBookingCompletionViewModel>() {

    /**
     * Tells the base class which args type to read, here the booking mode and driver name.
     */
    override val argsClass: Class<RideBookingCompletionScreenArgs> = RideBookingCompletionScreenArgs::class.java

    /**
     * Obtained lazily through the viewModels delegate, so the same instance is kept across
     * configuration changes.
     */
    override val viewModel: RideBookingCompletionViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // Catches the system back press and sends it to the close handler instead of the default
        // back action.
        BackHandler {
            viewModel.onClose()
        }

        ScreenScaffold(
            viewModel,
            modifier = Modifier.navigationBarsPadding()
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Only two modes are handled, and each gets its own asset, title and description.
            when (contents.bookingMode) {
                BookingMode.INSTANT ->
                    ScreenPlaceholder(
                        asset = Assets.Ride.Booking.Completion.instantBooking,
                        title = L10n.Booking.confirmationTitle,
                        description = L10n.Booking.confirmationDescription,
                        buttonText = L10n.Booking.Completion.close,
                        onButtonClick = viewModel::onClose
                    )

                BookingMode.REQUEST ->
                    ScreenPlaceholder(
                        asset = Assets.Ride.Booking.Completion.request,
                        title = L10n.Booking.confirmationRequestTitle,
                        description = L10n.Booking.confirmationRequestDescription(contents.driverName),
                        buttonText = L10n.Booking.Completion.close,
                        onButtonClick = viewModel::onClose
                    )
            }
        }
    }
}
