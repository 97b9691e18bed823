/*
 * Maps a screen state to its work-in-progress indication by calling the minimal conversion; as an
 * object with no fields, one instance serves as the function value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object RentalBookingPaymentActivityScreenViewClosure :
    (ScreenState<RentalBookingPaymentScreenContents>) -> ScreenWorkInProgressIndication {
    override fun invoke (it: ScreenState<RentalBookingPaymentScreenContents>): ScreenWorkInProgressIndication =
        it.toScreenWorkInProgressIndicationMinimal()
}
