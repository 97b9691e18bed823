/*
 * Serializable error body for a failed PIN check, holding one text message.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.Serializable

@Serializable
data class SessionVerifyPinError(
    val text: String,
)
