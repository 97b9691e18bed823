/*
 * Groups a list of ratings under a single user activity type.
 */
package dk.talromex.screens.users.ratings

import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.backend.model.domain.users.UserActivityType

data class UserRatingsTabContents(
    val userActivityType: UserActivityType,
    val ratings: List<Rating>
)
