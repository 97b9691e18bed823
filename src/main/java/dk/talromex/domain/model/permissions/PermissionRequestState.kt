/*
 * Maps each permission request state to the lowercase JSON string Jackson reads and writes.
 */
package dk.talromex.domain.model.permissions

import com.fasterxml.jackson.annotation.JsonProperty

enum class PermissionRequestState {
    @JsonProperty("denied")
    DENIED,

    @JsonProperty("granted")
    GRANTED,

    @JsonProperty("request")
    REQUEST,

    @JsonProperty("unknown")
    UNKNOWN,
}
