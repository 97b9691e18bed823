/*
 * Screen contents holding one user's ratings as fetched from the backend.
 */
package dk.talromex.screens.users.ratings

import dk.talromex.backend.model.api.UserRatings
import dk.talromex.screens.ScreenContents

data class UserRatingsScreenContents(
    val userRatings: UserRatings
) : ScreenContents
