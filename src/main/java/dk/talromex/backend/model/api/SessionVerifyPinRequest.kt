/*
 * Serializable PIN-check request; the token2FA field is read and written under JSON key token_2fa.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionVerifyPinRequest(
    val pin: String,
    @SerialName("token_2fa")
    val token2FA: String,
)
