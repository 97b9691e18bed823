/*
 * Serializable screen arguments whose endpoint path embeds the ad id: id 42 yields
 * rental_ads/42/edit/details.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.api.BasicApiScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rental_ad_edit_details_screen_args")
data class RentalAdEditDetailsScreenArgs(val rentalAdId: Long) : BasicApiScreenArgs {
    override val endpointPath: String = "rental_ads/$rentalAdId/edit/details"
}
