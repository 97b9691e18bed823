/*
 * Converts the details screen's state into a work-in-progress indication using the minimal
 * conversion defined for ScreenState.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

/**
 * Nothing is captured, so one shared object serves every call.
 */
internal object RentalBookingRentalDetailsActivityScreenViewClosure : (ScreenState<RentalBookingRentalDetailsScreenContents>) -> ScreenWorkInProgressIndication {

    override fun invoke(screenState: ScreenState<RentalBookingRentalDetailsScreenContents>): ScreenWorkInProgressIndication = screenState.toScreenWorkInProgressIndicationMinimal()
}
