/*
 * Serializable arguments that point the rental ad edit profile screen at one ad's overview.
 */
package dk.talromex.screens.main

import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileScreenArgs

import kotlinx.serialization.Serializable

@Serializable
public data class YourCarTabScreenArgs(
    override val rentalAdId: Long,
) : BaseRentalAdEditProfileScreenArgs {
    /**
     * Computed once per instance, so rentalAdId 42 gives "rental_ads/42/edit/overview".
     */
    override val endpointPath: String = "rental_ads/$rentalAdId/edit/overview"
}
