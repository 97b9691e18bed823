/*
 * Data class wrapping one rental ad edit profile, which overrides that property of its base
 * contents supertype.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileScreenContents

data class YourCarTabScreenContents(
    override val rentalAdEditProfile: RentalAdEditProfile
) : BaseRentalAdEditProfileScreenContents
