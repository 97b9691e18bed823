/*
 * Success handler for a user update response that first shows a saved confirmation in the progress
 * HUD. It then rewrites the current screen contents so the stored user settings carry the edited
 * email, and it enables the save button.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.UserUpdateResponse
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class AccountEmailViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: AccountEmailViewModel
) : suspend (UserUpdateResponse) -> Unit {
    override suspend fun invoke(
        response: UserUpdateResponse
    ) {
        viewModel.showProgressHUD(ProgressHUDState.success(L10n.Shared.saved))
        viewModel.updateExistingContentsIfNeeded(
            scope = { true },
            contentsMapping = { contents ->
                contents.copy(
                    enableSaveButton = true,
                    userSettings = contents.userSettings.copy(email = contents.email)
                )
            }
        )
    }
}
