/*
 * Describes why accepting a rental failed, with an optional reason code and an optional localized
 * message.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AcceptRentalError(
    val reason: Reason?,
    @SerialName("localized_error") val localizedError: String?,
) {

    @Serializable
    public enum class Reason {
        @SerialName("payment_failed") PAYMENT_FAILED
    }
}
