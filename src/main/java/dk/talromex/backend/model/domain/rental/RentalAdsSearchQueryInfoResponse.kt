/*
 * Serializable response wrapping RentalAdsSearchQueryInfo under the JSON key query_info; the value
 * may be null.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdsSearchQueryInfoResponse(
    @SerialName("query_info")
    val rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo?,
)
