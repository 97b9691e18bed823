package dk.talromex.backend.model.domain.users

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The forgotten_password_url key is required, so decoding fails when it is absent.
 */
@Serializable
data class UserLogin(
    @SerialName("forgotten_password_url")
    val forgottenPasswordUrl: Url
)
