/*
 * Maps a screen state to a Boolean by calling shouldUserInteractionBeEnabled on it with true as
 * the argument.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal object RentalPeriodPickerActivityScreenViewClosure : Function1<ScreenState<RentalPeriodPickerScreenContents>, Boolean> {
    override fun invoke(it: ScreenState<RentalPeriodPickerScreenContents>) =
        it.shouldUserInteractionBeEnabled(true)
}
