/*
 * Screen contents for the cars tab, wrapping the user's rental ads.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.screens.ScreenContents

data class YourCarsTabScreenContents(
    val userRentalAds: UserRentalAds
) : ScreenContents
