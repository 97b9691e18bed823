/*
 * Screen contents whose implementers must provide a RentalAdEditProfile alongside the base
 * ScreenContents members.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.screens.ScreenContents

interface BaseRentalAdEditProfileScreenContents : ScreenContents {
    val rentalAdEditProfile: RentalAdEditProfile
}
