/*
 * Sealed, serializable set of social login variants, each holding one token; the SerialName values
 * tag each variant in polymorphic JSON.
 */
package dk.talromex.domain.model.social

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface SocialLogin {

    @SerialName("facebook")
    @Serializable
    data class Facebook(
        val token: String,
    ) : SocialLogin

    @SerialName("google")
    @Serializable
    data class Google(
        val token: String,
    ) : SocialLogin
}
