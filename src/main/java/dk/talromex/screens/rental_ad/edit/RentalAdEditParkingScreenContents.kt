/*
 * Holds the parking edit screen's state, keeping the starting parking value next to the edited one
 * so that changes can be detected.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.screens.ScreenContents

/**
 * An updated state allows saving only when locationIsValid is true and rentalAdEditParking differs
 * from initialRentalAdEditParking by equality.
 */
data class RentalAdEditParkingScreenContents(
    val initialRentalAdEditParking: RentalAdEditParking,
    val rentalAdEditParking: RentalAdEditParking,
    val locationIsValid: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents
