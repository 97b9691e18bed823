/*
 * Handles a failed verification request: the backend error becomes the verification code error
 * kept in the screen contents, which is set through the view model's conditional update.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.screens.composables.ProgressHUDState

internal class TwoFactorAuthenticationViewModelOnActionButtonClickedClosure2x1(
    private val viewModel: TwoFactorAuthenticationViewModel,
) : suspend (BackendClientError<SessionVerifyPinError>) -> Unit {

    override suspend fun invoke(e: BackendClientError<SessionVerifyPinError>) {
        val verificationCodeError = when (e) {
            is BackendClientError.ApiError -> e.data.text
            is BackendClientError.BackendError -> {
                // A backend error instead shows an unknown-error HUD and sets the field error to
                // null, while an API error supplies its own text.
                viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
                null
            }
        }
        // Only update the contents when the shown error actually changes.
        viewModel.updateExistingContentsIfNeeded(
            { contents -> verificationCodeError != contents.verificationCodeError },
            { contents -> contents.copy(verificationCodeError = verificationCodeError) },
        )
    }
}
