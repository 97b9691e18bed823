/*
 * Serializable screen arguments whose endpoint path points at one rental ad's extra-equipment edit
 * resource.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.api.ApiScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditBookableExtrasScreenArgs(
    val rentalAdId: Long,
) : ApiScreenArgs {
    /**
     * For example, rentalAdId 42 gives the path rental_ads/42/edit/extra_equipment.
     */
    override val endpointPath: String = "rental_ads/$rentalAdId/edit/extra_equipment"
}
