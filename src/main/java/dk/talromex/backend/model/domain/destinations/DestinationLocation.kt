/*
 * Holds a named destination point with an optional place id, bound to snake_case JSON by Jackson
 * on both the constructor and the getters, and converts it into a GeocodedWaypoint.
 */
package dk.talromex.backend.model.domain.destinations

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity

data class DestinationLocation(
  @JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: Coordinates,
  @JsonProperty("name") @get:JsonProperty("name") val name: String,
  @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String?) {

  // Builds an area waypoint with a fixed 2500 m radius and empty address fields.
  @JsonIgnore
  fun toGeocodedWaypointUnsafe(): GeocodedWaypoint  {
    // Arguments are positional: name, city, specificity, placeId, radius, coordinates, street,
    // postal code, country; the empty city makes the resulting cityOrName resolve to this name.
    return GeocodedWaypoint(
      name,
      "",
      Specificity.AREA,
      placeId,
      2500,
      coordinates,
      "",
      "",
      ""
    )
  }
}
