package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each constant reads and writes as the lowercase snake_case name, for example
 * "point_of_interest".
 */
enum class Specificity {
  @JsonProperty("address") ADDRESS,
  @JsonProperty("area") AREA,
  @JsonProperty("point_of_interest") POINT_OF_INTEREST
}
