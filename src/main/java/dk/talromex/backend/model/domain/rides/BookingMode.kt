/*
 * Two modes, read from and written to JSON as lowercase "instant" and "request".
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

enum class BookingMode {
    @JsonProperty("instant") INSTANT,
    @JsonProperty("request") REQUEST,
}
