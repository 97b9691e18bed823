/*
 * Serializable state for the two-factor screen: the authentication data, the entered code, an
 * optional error message, and flags for input in progress and for enabling resend.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorAuthenticationScreenContents(
    val twoFactorAuthentication: TwoFactorAuthentication,
    val userInputInProgress: Boolean,
    val verificationCode: String,
    val verificationCodeError: String?,
    val verificationCodeResendEnabled: Boolean,
) : ScreenContents
