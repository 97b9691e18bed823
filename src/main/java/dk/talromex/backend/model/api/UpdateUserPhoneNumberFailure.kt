package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a rejected phone number update (status 403); reason says why the number was refused.
 */
@Serializable
data class UpdateUserPhoneNumberFailure(
    val reason: Reason?,
) {
    @Serializable
    enum class Reason {
        @SerialName("blacklisted_phone_number")
        BLACKLISTED_PHONE_NUMBER,

        @SerialName("existing_phone_number")
        EXISTING_PHONE_NUMBER,

        @SerialName("invalid_phone_number")
        INVALID_PHONE_NUMBER,

        @SerialName("no_phone_number")
        NO_PHONE_NUMBER,
    }
}
