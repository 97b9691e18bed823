package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * Screen arguments for the rental ad pricing screen.
 */
data class RentalAdEditPricingScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
