package dk.talromex.screens.users.ratings

import dk.talromex.screens.ScreenArgs

/**
 * Identifies whose ratings the screen shows, used as the backend lookup key.
 */
data class UserRatingsScreenArgs(
    val userId: Long
) : ScreenArgs
