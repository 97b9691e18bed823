/*
 * Describes a geocoded place with address parts, a radius and a specificity, read and written
 * under the same snake_case names by both Jackson and kotlinx.serialization. The countryCode
 * property travels as "country" in both formats.
 */
package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class GeocodedWaypoint(
  @SerialName("name") @JsonProperty("name") @get:JsonProperty("name") val name: String,
  @SerialName("city") @JsonProperty("city") @get:JsonProperty("city") val city: String,
  @SerialName("specificity") @JsonProperty("specificity") @get:JsonProperty("specificity") val specificity: Specificity,
  @SerialName("place_id") @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String?,
  @SerialName("radius_meters") @JsonProperty("radius_meters") @get:JsonProperty("radius_meters") val radiusMeters: Long,
  @SerialName("coordinates") @JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: Coordinates,
  @SerialName("street") @JsonProperty("street") @get:JsonProperty("street") val street: String,
  @SerialName("postal_code") @JsonProperty("postal_code") @get:JsonProperty("postal_code") val postalCode: String,
  @SerialName("country") @JsonProperty("country") @get:JsonProperty("country") val countryCode: String) {

  /**
   * Computed once at construction, excluded from kotlinx output by Transient and ignored on its
   * field for Jackson: an empty city falls back to name, so city "" with name "Harbour" gives
   * "Harbour".
   */
  @Transient
  @field:JsonIgnore
  val cityOrName = if (city.isNotEmpty()) city else name
}
