/*
 * Carries one qnr string, encoded by kotlinx.serialization under the key "qnr".
 */
package dk.talromex.backend.model.domain.internal.keylessbluetooth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudBoxxBleSessionRequest(
    @SerialName("qnr")
    val qnr: String
)
