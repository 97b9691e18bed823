package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Property order fixes the constructor's positional order, which callers such as
 * DestinationLocation rely on.
 */
data class GeocodedWaypoint(
  @JsonProperty("name") @get:JsonProperty("name") val name: String,
  @JsonProperty("city") @get:JsonProperty("city") val city: String,
  @JsonProperty("specificity") @get:JsonProperty("specificity") val specificity: Specificity,
  @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String?,
  @JsonProperty("radius_meters") @get:JsonProperty("radius_meters") val radiusMeters: Long,
  @JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: Coordinates,
  @JsonProperty("street") @get:JsonProperty("street") val street: String,
  @JsonProperty("postal_code") @get:JsonProperty("postal_code") val postalCode: String,
  @JsonProperty("country") @get:JsonProperty("country") val countryCode: String) {

  /**
   * Kept out of JSON output. With an empty city it falls back to name, so an AREA waypoint yields
   * its name.
   */
  @field:JsonIgnore
  val cityOrName = if (city.isNotEmpty()) city else name
}
