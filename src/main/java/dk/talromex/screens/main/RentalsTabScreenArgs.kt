/*
 * Arguments for the rentals tab screen, carrying only its title.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

data class RentalsTabScreenArgs(
    val title: String,
) : ScreenArgs
