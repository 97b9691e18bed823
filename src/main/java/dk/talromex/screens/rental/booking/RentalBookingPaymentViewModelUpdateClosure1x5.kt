package dk.talromex.screens.rental.booking

import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs

/**
 * Publishes the updated payment contents and, when submitting, either moves on to the
 * booking confirmation or hides the progress HUD if the payment has an error.
 */
internal class RentalBookingPaymentViewModelUpdateClosure1x5(
    private val model: RentalBookingPaymentViewModel,
    private val submit: Boolean
) : suspend (RentalBookingPaymentScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingPaymentScreenContents) {
        // The new contents are published before any navigation, and also when submit is false.
        model.updateState(ScreenState.ScreenStateWithContents.Updated(contents))

        if (submit) {
            if (!contents.rentalBookingPayment.hasError) {
                model.firebaseEventTracker.track(FirebaseEvent.RENTAL_REQUEST)

                // Replaces the stack with the main screen under the confirmation screen, so back
                // from the confirmation lands on the main screen rather than on this payment
                // screen.
                model.navigate(
                    ScreenNavigation.StartStack(
                        listOf<ScreenArgs>(
                            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                            RentalBookingConfirmationScreenArgs(model.args.rentalId)
                        )
                    )
                )
            } else {
                // On error no navigation happens, so the HUD is hidden here and the user stays on
                // the payment screen.
                model.dismissProgressHUD()
            }
        }
    }
}
