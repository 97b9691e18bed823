/*
 * Lists departure times to check for ride conflicts, with an optional ride id to leave out.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class RideConflictRequest(
    @JsonProperty("depart_ats")
    @get:JsonProperty("depart_ats")
    val departAts: List<BackendDateTime>,
    @JsonProperty("ignored_ride_id")
    @get:JsonProperty("ignored_ride_id")
    val ignoredRideId: Long?,
)
