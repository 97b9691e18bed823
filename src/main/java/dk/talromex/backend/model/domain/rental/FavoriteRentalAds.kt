/*
 * Wraps a list of RentalAdHit.Result entries, encoded under the key "rental_ads"; the list may be
 * empty.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.model.domain.rows.RentalAdListing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRentalAds(
    @SerialName("rental_ads")
    val rentalAds: List<RentalAdHit.Result>,
)
