/*
 * Receives a BackendClientError carrying an UpdateUserPhoneNumberFailure. Its body is empty, so
 * neither the progress HUD nor the screen contents change.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure

internal class VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x4 :
    suspend (BackendClientError<UpdateUserPhoneNumberFailure>) -> Unit {
    // Resend errors are ignored.
    override suspend operator fun invoke(e: BackendClientError<UpdateUserPhoneNumberFailure>) {}
}
