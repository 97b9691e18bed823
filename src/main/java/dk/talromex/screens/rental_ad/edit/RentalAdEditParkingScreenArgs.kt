/*
 * Carries the rental ad id to the parking edit screen, serializable as screen args.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditParkingScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
