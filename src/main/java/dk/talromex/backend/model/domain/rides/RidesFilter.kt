/*
 * Carries a default filter radius in kilometres and the list of radius options.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

data class RidesFilter(
    @JsonProperty("default_filter_radius_km")
    @get:JsonProperty("default_filter_radius_km")
    val defaultFilterRadiusKm: Int,

    @JsonProperty("filter_radius_km_options")
    @get:JsonProperty("filter_radius_km_options")
    val filterRadiusKmOptions: List<Int>
)
