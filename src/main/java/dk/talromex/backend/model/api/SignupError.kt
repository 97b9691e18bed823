/*
 * Serializable signup error with a reason and a map from each property name to its message
 * strings; both may be null.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignupError(
    val reason: Reason?,
    val properties: Map<String, List<String>>?,
) {
    @Serializable
    enum class Reason {
        /**
         * Encoded as input_error in JSON.
         */
        @SerialName("input_error")
        INPUT_ERROR,
    }
}
