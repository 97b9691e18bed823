/*
 * Screen arguments for the rides tab, carrying only its title.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

data class RidesTabScreenArgs(val title: String) : ScreenArgs
