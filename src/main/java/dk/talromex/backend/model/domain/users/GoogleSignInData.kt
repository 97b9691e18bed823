/*
 * Holds Google sign-in flags decoded from the JSON keys email_taken and found.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleSignInData(
    @SerialName("email_taken")
    val emailTaken: Boolean?,
    @SerialName("found")
    val userFound: Boolean,
)
