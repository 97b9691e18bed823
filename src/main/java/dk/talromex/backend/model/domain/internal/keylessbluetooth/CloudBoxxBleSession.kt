/*
 * Carries a keyless Bluetooth session's credentials and validity window, mapping snake_case wire
 * keys onto camelCase properties through SerialName.
 */
package dk.talromex.backend.model.domain.internal.keylessbluetooth

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudBoxxBleSession(
    @SerialName("session_key") val sessionKey: String,
    @SerialName("token") val token: String,
    @SerialName("uuid") val uuid: String,
    @SerialName("valid_from")
    @Serializable(with = BackendDateTimeSerializer::class)
    val validFrom: BackendDateTime,
    @SerialName("valid_until")
    @Serializable(with = BackendDateTimeSerializer::class)
    val validUntil: BackendDateTime
)
