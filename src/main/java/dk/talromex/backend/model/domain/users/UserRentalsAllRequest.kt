/*
 * Request body whose JSON has a "filter" field, plus every serverKeyValues entry written as its
 * own top-level property.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonProperty

data class UserRentalsAllRequest(
    @param:JsonProperty("filter") @get:JsonProperty("filter") val filter: String,
    @get:JsonAnyGetter val serverKeyValues: Map<String, Any?>,
)
