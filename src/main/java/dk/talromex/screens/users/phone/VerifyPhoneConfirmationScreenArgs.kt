/*
 * Carries the phone number to confirm, split into calling code and number, plus an optional later
 * action.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneConfirmationScreenArgs(
    val afterAction: Action?,
    val mobileCallingCode: String,
    val mobile: String,
) : ScreenArgs
