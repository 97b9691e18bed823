/*
 * Carries a title, body and action text; the action text is read from and written to the JSON key
 * action_text.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportPhoneBlocker(
    @SerialName("action_text") val actionText: String,
    val body: String,
    val title: String
)
