/*
 * Holds Facebook-related user data decoded from snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key found maps to userFound, the only non-nullable field.
 */
@Serializable
data class FacebookData(
    val email: String?,
    @SerialName("email_taken")
    val emailTaken: Boolean?,
    @SerialName("found")
    val userFound: Boolean,
    @SerialName("first_name")
    val firstName: String?,
    @SerialName("last_name")
    val lastName: String?,
)
