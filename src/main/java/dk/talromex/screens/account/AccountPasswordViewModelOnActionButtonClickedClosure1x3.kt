package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class AccountPasswordViewModelOnActionButtonClickedClosure1x3(
    private val viewModel: AccountPasswordViewModel,
) : suspend (LoginResult) -> Unit {
    override suspend fun invoke(data: LoginResult) {
        // Stores the fresh session before showing the success HUD.
        // A second-factor answer has no screen here, so it is reported like a failed save.
        if (data !is LoginResult.Authenticated) return viewModel.showProgressHUD(progressHUDState = ProgressHUDState.errorUnknown())
        viewModel.sessionManager.newLogin(data)
        viewModel.showProgressHUD(progressHUDState = ProgressHUDState.success(text = L10n.Shared.saved))
    }
}
