/*
 * Waypoint specificity levels, each written as the same lowercase snake_case string by Jackson and
 * kotlinx.serialization, so POINT_OF_INTEREST becomes "point_of_interest".
 */
package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Specificity {
  @JsonProperty("address") @SerialName("address") ADDRESS,
  @JsonProperty("area") @SerialName("area") AREA,
  @JsonProperty("point_of_interest") @SerialName("point_of_interest") POINT_OF_INTEREST
}
