package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * @param rentalAdId Rental ad whose delivery radius is edited.
 */
@Serializable
data class RentalAdEditDeliveryRadiusScreenArgs(
    val rentalAdId: Long,
) : ScreenArgs
