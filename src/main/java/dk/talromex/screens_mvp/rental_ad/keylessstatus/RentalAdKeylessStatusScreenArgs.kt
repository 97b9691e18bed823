/*
 * Carries the rental ad id that the keyless status screen is opened with.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import dk.talromex.screens.ScreenArgs

data class RentalAdKeylessStatusScreenArgs(val rentalAdId: Long) : ScreenArgs
