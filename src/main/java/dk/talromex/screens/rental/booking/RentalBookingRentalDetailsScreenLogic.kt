/*
 * A state can proceed only if it carries contents and no user input is in progress; every other
 * state gives false.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

object RentalBookingRentalDetailsScreenLogic {

    val ScreenState<RentalBookingRentalDetailsScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents && !this.contents.userInputInProgress
}
