/*
 * Picks the screen state after a failed update from the state current at that moment, then stores
 * it through the view model.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

// Keeps existing contents as outdated when there are any, otherwise switches to a generic failure state.
internal class UpdateFailureState(
    private val model: RentalBookingPaymentViewModel,
    private val submit: Boolean,
) : suspend (ScreenState<RentalBookingPaymentScreenContents>) -> Unit {
    override suspend operator fun invoke(currentState: ScreenState<RentalBookingPaymentScreenContents>) {
        val newState = when (currentState) {
            is ScreenState.ScreenStateWithContents -> {
                // The error HUD appears only for submit attempts; a failed non-submitting update
                // just marks the contents outdated.
                if (submit) {
                    model.showProgressHUD(ProgressHUDState.errorUnknown())
                }
                ScreenState.ScreenStateWithContents.Outdated(currentState.contents)
            }
            else -> {
                // With no contents to keep, any HUD is dismissed whether or not submit was set.
                model.dismissProgressHUD()
                ScreenState.Failed(
                    ScreenState.Failed.ErrorContents(null, L10n.Error.unknown)
                )
            }
        }
        model.updateState(newState)
    }
}
