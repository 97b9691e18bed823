package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

/**
 * canProceed is true for any state carrying contents, regardless of what those contents hold.
 */
object RentalBookingPaymentScreenLogic {
    // Proceeding is only possible once the screen has loaded its contents.
    val ScreenState<RentalBookingPaymentScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents
}
