/*
 * Serializable screen arguments that hold the id of the rental ad this screen works on.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditDeliveryScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
