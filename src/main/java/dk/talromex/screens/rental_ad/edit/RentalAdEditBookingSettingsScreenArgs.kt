/*
 * Arguments for the rental ad booking settings edit screen; endpointPath embeds rentalAdId, so id
 * 42 gives rental_ads/42/edit/booking_settings.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.api.BasicApiScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_ad_edit_booking_settings")
data class RentalAdEditBookingSettingsScreenArgs(
    val rentalAdId: Long
) :
    BasicApiScreenArgs {
    override val endpointPath: String = "rental_ads/$rentalAdId/edit/booking_settings"
}
