/*
 * Serializable model with one required boolean, read from and written to the JSON key
 * show_keyless.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserWelcomeFlow(
    @SerialName("show_keyless")
    val showKeyless: Boolean
)
