/*
 * Screen arguments for the cars tab, carrying only its title text.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

data class YourCarsTabScreenArgs(val title: String) : ScreenArgs
