/*
 * JSON body for registering an app event, where properties is untyped and may be any JSON value or
 * null.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.AppEvent

data class AppEventRegisterRequest(
    @JsonProperty("event") @get:JsonProperty("event") val appEvent: AppEvent,
    @JsonProperty("properties") @get:JsonProperty("properties") val properties: Any?
)
