/*
 * Wraps the list of conflicting date-times under the JSON key collisions for Jackson reading and
 * writing.
 */
package dk.talromex.backend.model.domain.ridesharing

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class RideConflicts(
	@JsonProperty("collisions")
	@get:JsonProperty("collisions")
	val collisions: List<BackendDateTime>
)
