/*
 * Maps a screen state to a ScreenWorkInProgressIndication by delegating to its
 * toScreenWorkInProgressIndicationMinimal conversion, with nothing else added.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object RentalPeriodPickerActivityScreenViewClosure2 : Function1<ScreenState<RentalPeriodPickerScreenContents>, ScreenWorkInProgressIndication> {
    override fun invoke(it: ScreenState<RentalPeriodPickerScreenContents>) =
        it.toScreenWorkInProgressIndicationMinimal()
}
