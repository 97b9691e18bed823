/*
 * Serializable navigation arguments naming the user whose ratings are loaded.
 */
package dk.talromex.screens.users.ratings

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class UserRatingsScreenArgs(
    val userId: Long
) : ScreenArgs
