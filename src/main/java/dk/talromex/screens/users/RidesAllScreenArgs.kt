package dk.talromex.screens.users

import dk.talromex.screens.ScreenArgs

/**
 * The title is shown in the bar until the loaded contents supply their own.
 */
data class RidesAllScreenArgs(
    val title: String,
    val filter: String
) : ScreenArgs
