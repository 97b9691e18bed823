/*
 * Screen contents for the rides tab, wrapping the user's rides.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.screens.ScreenContents

data class RidesTabScreenContents(val userRides: UserRides) : ScreenContents
