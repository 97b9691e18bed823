/*
 * Carries a matched pickup's query text, coordinates, flexibility flag and departure time through
 * Jackson JSON, using the same snake_case keys in both directions.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * The departure_date_time key is read and written in whatever JSON form BackendDateTime takes.
 */
data class MatchedPickup(
  @JsonProperty("query")
  @get:JsonProperty("query")
  val query: String,
  @JsonProperty("latitude")
  @get:JsonProperty("latitude")
  val latitude: Double,
  @JsonProperty("longitude")
  @get:JsonProperty("longitude")
  val longitude: Double,
  @JsonProperty("is_flexible")
  @get:JsonProperty("is_flexible")
  val isFlexible: Boolean,
  @JsonProperty("departure_date_time")
  @get:JsonProperty("departure_date_time")
  val departureDateTime: BackendDateTime
)
