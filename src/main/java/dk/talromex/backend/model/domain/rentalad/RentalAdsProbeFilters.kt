/*
 * Serializable data holding a single Int count, keyed "count" in JSON.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.Serializable

@Serializable
public data class RentalAdsProbeFilters(
    val count: Int,
)
