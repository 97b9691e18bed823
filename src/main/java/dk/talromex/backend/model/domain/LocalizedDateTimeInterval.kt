/*
 * Pairs two LocalizedDateTime values as a from/to range; no order between them is checked.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class LocalizedDateTimeInterval(
		@JsonProperty("from") @get:JsonProperty("from") val fromDateTime: LocalizedDateTime,
		@JsonProperty("to") @get:JsonProperty("to") val toDateTime: LocalizedDateTime
)
