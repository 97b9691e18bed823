/*
 * Serializable response holding one flag that tells whether the phone was verified.
 */
package dk.talromex.backend.model.api

import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerificationResponse(
  val verified: Boolean
)
