/*
 * Holds a rental ad's keyless Bluetooth connection data, decoded by kotlinx.serialization from
 * snake_case JSON keys. The details are a sealed polymorphic type, so JSON picks the subclass
 * through its class discriminator.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdKeylessBluetooth(
    @SerialName("connection_details") val connectionDetails: ConnectionDetails
) {
    @Serializable
    sealed class ConnectionDetails {
        /**
         * The serial name is the discriminator value the JSON must carry for a payload to decode
         * into this subclass; the JSON key "token" is read into sessionToken.
         */
        @SerialName("cloudboxx")
        @Serializable
        data class CloudBoxxConnectionDetails(
            val qnr: String,
            @SerialName("session_key") val sessionKey: String,
            @SerialName("token") val sessionToken: String,
            @SerialName("valid_until") @Serializable(
                with = BackendDateTimeSerializer::class,
            ) val validUntil: BackendDateTime,
        ) : ConnectionDetails()
    }
}
