/*
 * Serializable screen arguments carrying only the identifier of the rental ad being edited.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditParkingDeliveryScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
