package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

object RentalAdEditParkingScreenLogic {
    // Only an updated state with a valid, changed location may be saved.
    val ScreenState<RentalAdEditParkingScreenContents>.canProceed: Boolean
        get() = (this as? ScreenState.ScreenStateWithContents.Updated<RentalAdEditParkingScreenContents>)?.contents?.run {
            // Compared with data class equality, so a value edited back to its initial state
            // cannot be saved; any other state gives false.
            locationIsValid && (initialRentalAdEditParking != rentalAdEditParking)
        } ?: false
}
