package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * @param key Key of the delivery range price to edit.
 * @param rentalAdId Rental ad the range price belongs to.
 */
@Serializable
data class RentalAdEditDeliveryRangePriceScreenArgs(
    val key: String,
    val rentalAdId: Long,
) : ScreenArgs
