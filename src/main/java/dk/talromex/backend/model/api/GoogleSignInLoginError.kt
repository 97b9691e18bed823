/*
 * Serializable error body for a failed Google sign-in login, with a nullable reason that a JSON
 * null decodes into.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleSignInLoginError(
  val reason: Reason?
) {
  @Serializable
  enum class Reason {
    @SerialName("blacklisted")
    BLACKLISTED,

    @SerialName("facebook")
    FACEBOOK
  }
}
