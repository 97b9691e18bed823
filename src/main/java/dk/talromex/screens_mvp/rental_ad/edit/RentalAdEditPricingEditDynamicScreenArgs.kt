/*
 * Carries the rental ad id as this screen's ScreenArgs.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.ScreenArgs

data class RentalAdEditPricingEditDynamicScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
