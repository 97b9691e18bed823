package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class AccountPasswordViewModelOnActionButtonClickedClosure1x3(
    private val viewModel: AccountPasswordViewModel,
) : suspend (LoginData) -> Unit {
    override suspend fun invoke(data: LoginData) {
        // Stores the fresh session before showing the success HUD.
        viewModel.sessionManager.newLogin(data)
        viewModel.showProgressHUD(progressHUDState = ProgressHUDState.success(statusText = L10n.Shared.saved))
    }
}
