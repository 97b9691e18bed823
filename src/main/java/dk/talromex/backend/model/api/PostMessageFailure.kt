/*
 * Carries an optional failure reason; Jackson maps each enum constant to its snake_case JSON name.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class PostMessageFailure(
    @JsonProperty("reason")
    val reason: Reason?,
) {
    enum class Reason {
        @JsonProperty("fraud_detected")
        FRAUD_DETECTED,

        @JsonProperty("input_error")
        INPUT_ERROR,
    }
}
