/*
 * Holds the screen's title and filter as plain strings, serializable so they can travel as screen
 * arguments.
 */
package dk.talromex.screens.users

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RidesAllScreenArgs(
    val title: String,
    val filter: String
) : ScreenArgs
