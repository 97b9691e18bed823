/*
 * Serializable arguments that build the endpoint path from the ad id: 42 gives
 * rental_ads/42/edit/overview.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditProfileScreenArgs(
    override val rentalAdId: Long,
) : BaseRentalAdEditProfileScreenArgs {
    override val endpointPath: String = "rental_ads/$rentalAdId/edit/overview"
}
