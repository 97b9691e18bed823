/*
 * Serializable payload giving an optional reason why posting a message failed.
 */
package dk.talromex.backend.model.domain.stream

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostMessageFailure(
    val reason: Reason?,
) {
    @Serializable
    enum class Reason {
        /**
         * Encoded as the SerialName strings, not the constant names.
         */
        @SerialName("fraud_detected")
        FRAUD_DETECTED,

        @SerialName("input_error")
        INPUT_ERROR,
    }
}
