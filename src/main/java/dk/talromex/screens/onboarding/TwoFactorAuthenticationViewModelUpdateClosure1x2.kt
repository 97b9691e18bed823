/*
 * Builds fresh screen contents from a newly received two-factor authentication result. It stores
 * them as an Updated state from within the view model's state snapshot.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
import dk.talromex.screens.ScreenState

internal class TwoFactorAuthenticationViewModelUpdateClosure1x2(
    private val viewModel: TwoFactorAuthenticationViewModel
) : suspend (TwoFactorAuthentication) -> Unit {

    override suspend fun invoke(authentication: TwoFactorAuthentication) {
        // The snapshot is read to carry over the previous contents' typed code.
        viewModel.withStateSnapshot { state: ScreenState<TwoFactorAuthenticationScreenContents> ->
            val verificationCode: String? = state.contentsOrNull()?.verificationCode
            // Apart from the typed code, every field is rebuilt. With no prior contents the code
            // is empty, and the flags and error are reset regardless of the previous state.
            val newContents = TwoFactorAuthenticationScreenContents(
                twoFactorAuthentication = authentication,
                userInputInProgress = false,
                verificationCode = verificationCode ?: "",
                verificationCodeError = null,
                verificationCodeResendEnabled = false
            )
            // Replace contents and reset error field
            val newState = ScreenState.ScreenStateWithContents.Updated(newContents)
            viewModel.updateState(newState)
        }
    }
}
