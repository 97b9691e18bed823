/*
 * Error body holding a single enum reason.
 */
package dk.talromex.backend.model.domain.internal.keylessbluetooth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudBoxxBleSessionError(
    val reason: Reason,
) {

    @Serializable
    enum class Reason {
        /**
         * Only this exact string decodes; reason has no default, so any other value fails
         * decoding.
         */
        @SerialName("insufficient-privilege") INSUFFICIENT_PRIVILEGE
    }
}
