/*
 * Describes the phone confirmation screen's displayed state: number, typed code, optional error,
 * and busy and resend flags.
 */
package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneConfirmationScreenContents(
    val mobileCallingCode: String,
    val mobile: String,
    val phoneVerificationError: PhoneVerificationError?,
    val userInputInProgress: Boolean,
    val verificationCode: String,
    val verificationCodeResendEnabled: Boolean,
) : ScreenContents {
    /**
     * phoneVerificationError is null when no error applies.
     */
    enum class PhoneVerificationError {
        UNKNOWN,
        WRONG_CODE
    }
}
