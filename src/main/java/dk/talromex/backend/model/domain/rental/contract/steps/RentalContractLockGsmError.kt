/*
 * Serializable record of a failed GSM lock step: a required reason and a nullable fallback, both
 * enums with hyphenated wire names.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractLockGsmError(
    val fallback: Fallback?,
    val reason: Reason,
) {
    @Serializable
    enum class Fallback {
        /**
         * The single fallback constant, so decoding accepts only this string or null.
         */
        @SerialName("lock-bluetooth")
        LOCK_BLUETOOTH,
    }

    @Serializable
    enum class Reason {
        @SerialName("device-failure")
        DEVICE_FAILURE,
    }
}
