/*
 * Carries a matched drop-off's query text, coordinates and flexibility flag through Jackson JSON.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Constructor-parameter and getter annotations give the same snake_case keys for both reading and
 * writing JSON.
 */
data class MatchedDropoff(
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
  val isFlexible: Boolean
)
