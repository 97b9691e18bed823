/*
 * Describes an unlock-GSM failure as a required reason and a nullable fallback, each an enum
 * serialized as a kebab-case string.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractUnlockGsmError(
    val fallback: Fallback?,
    val reason: Reason,
) {
    @Serializable
    enum class Fallback {
        @SerialName("unlock-bluetooth") UNLOCK_BLUETOOTH,
    }

    @Serializable
    enum class Reason {
        @SerialName("device-failure") DEVICE_FAILURE,
    }
}
