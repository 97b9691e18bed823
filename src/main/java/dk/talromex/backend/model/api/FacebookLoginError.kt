/*
 * Serializable error body for a failed Facebook login; the reason is nullable and its constants
 * use lowercase JSON names.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FacebookLoginError(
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
