/*
 * Serializable request holding required query text plus an optional place reference, serialized as
 * place_ref.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdsSearchQueryInfoRequest(
    @SerialName("place_ref")
    val placeRef: String?,
    val query: String,
)
