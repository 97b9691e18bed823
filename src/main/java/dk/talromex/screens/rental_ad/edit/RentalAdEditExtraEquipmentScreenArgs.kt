/*
 * Serializable screen arguments holding a single Long, rentalAdId.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditExtraEquipmentScreenArgs(val rentalAdId: Long): ScreenArgs
