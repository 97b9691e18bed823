/*
 * Handles a failed PIN-session call by writing its outcome into a shared atomic error slot. An API
 * error stores its text there, while a backend error clears the slot and shows an unknown-error
 * HUD.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SessionVerifyPinError
import dk.talromex.screens.composables.ProgressHUDState
import java.util.concurrent.atomic.AtomicReference

internal class TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x4(
    private val verificationCodeError: AtomicReference<String?>,
    private val viewModel: TwoFactorAuthenticationViewModel
) : suspend (BackendClientError<SessionVerifyPinError>) -> Unit {

    override suspend fun invoke(e: BackendClientError<SessionVerifyPinError>) {
        // Handle error set verificationCodeError OR show general unexpected error
        when (e) {
            is BackendClientError.ApiError -> {
                // The stored text is what later closures compare against contents and copy into
                // them.
                verificationCodeError.set(e.data.text)
            }
            is BackendClientError.BackendError -> {
                verificationCodeError.set(null)
                // The slot is cleared first, so no stale field error remains beside the general
                // HUD.
                viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
            }
        }
    }
}
