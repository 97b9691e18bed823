/*
 * Carries a body and four titles through kotlinx.serialization; each title property maps to a
 * snake_case JSON key such as screen_title, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorAuthentication(
    val body: String,
    @SerialName("confirm_title") val confirmTitle: String,
    @SerialName("input_title") val inputTitle: String,
    @SerialName("resend_title") val resendTitle: String,
    @SerialName("screen_title") val screenTitle: String,
)
