/*
 * Screen arguments for the offer-ride tab, carrying only its title.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

data class OfferRideTabScreenArgs(
    val title: String,
) : ScreenArgs
