/*
 * Serializable payload pairing an active flag with a translated message, mapped from snake_case
 * JSON keys.
 */
package dk.talromex.screens.stream

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreamTranslation(
    @SerialName("active") val active: Boolean,
    @SerialName("translated_message") val translatedMessage: String
)
