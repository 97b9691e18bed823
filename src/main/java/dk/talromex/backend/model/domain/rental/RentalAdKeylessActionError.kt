/*
 * Describes a failed keyless action, with a reason and an optional fallback; either field may be
 * null.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RentalAdKeylessActionError(
    public val fallback: Fallback?,
    public val reason: Reason?,
) {
    @Serializable
    public enum class Reason {
        /**
         * Each reason is encoded by its hyphenated lowercase serial name.
         */
        @SerialName("device-failure")
        DEVICE_FAILURE,

        @SerialName("insufficient-privilege")
        INSUFFICIENT_PRIVILEGE,

        @SerialName("rental-in-progress")
        RENTAL_IN_PROGRESS
    }

    @Serializable
    public enum class Fallback {
        /**
         * Bluetooth is the only fallback listed.
         */
        @SerialName("bluetooth")
        BLUETOOTH
    }
}
