/*
 * Handles a failed phone verification request by dismissing the progress HUD and then asking the
 * view model to update the current screen contents.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationScreenContents.PhoneVerificationError

internal class VerifyPhoneConfirmationViewModelOnActionButtonClickedClosure1x1(
    private val model: VerifyPhoneConfirmationViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.dismissProgressHUD()
        // Whatever the backend error is, the contents get PhoneVerificationError.UNKNOWN, but only
        // when the predicate object passed here allows the update.
        model.updateExistingContentsIfNeeded(
            VerifyPhoneConfirmationViewModelOnActionButtonClickedClosure1x1x1(),
            { contents -> contents.copy(phoneVerificationError = PhoneVerificationError.UNKNOWN) }
        )
    }
}
