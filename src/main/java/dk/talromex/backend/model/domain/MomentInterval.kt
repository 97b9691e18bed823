/*
 * Pairs two Moment values as a from/to range, each keeping its own zone.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class MomentInterval(
		@JsonProperty("from")
		@get:JsonProperty("from")
		val fromMoment: Moment,
		@JsonProperty("to")
		@get:JsonProperty("to")
		val toMoment: Moment
)
