package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

// Shows an error when contents are already displayed, then moves the state to its update-failed form.
internal class RentalAdEditInstantBookingViewModelLoadClosure1x1x1(
    private val model: RentalAdEditInstantBookingViewModel
) : suspend (ScreenState<RentalAdEditInstantBookingScreenContents>) -> Unit {
    /**
     * Error handling for a load that fails.
     */
    override suspend fun invoke(screenState: ScreenState<RentalAdEditInstantBookingScreenContents>) {
        // Only shows an error message when contents are already on screen.
        if (screenState is ScreenState.ScreenStateWithContents<*>) {
            model.emitMessageErrorUnknown()
        }
        // Always runs, with or without contents, so the state leaves loading either way.
        model.updateState(
            newState = screenState.onScreenStateEvent(
                screenStateEvent = ScreenStateEvent.UPDATE_FAILED,
            ),
        )
    }
}
