/*
 * Each backend result is bound through the Raise context, so a failed settings update raises its
 * error and stops here, before the contents are marked sent or a login is tried.
 */
package dk.talromex.screens.account

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.users.LoginRequest
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.screens.ScreenState

// Saves the new settings, marks the contents as sent and then logs in again with the new password.
internal class AccountPasswordViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: AccountPasswordViewModel,
    private val updatedSettings: UpdatedSettings,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<AccountPasswordScreenContents>,
) : suspend (Raise<BackendClientError<Any>>) -> LoginResult {
    override suspend fun invoke(raise: Raise<BackendClientError<Any>>): LoginResult {
        with(raise) { with(UserEndpoints) { viewModel.backendClient.updateSettings(updatedSettings) }.bind() }
        // Runs only after the save succeeded; the checker passed first decides whether markAsSent
        // is applied.
        viewModel.updateExistingContentsIfNeeded(AccountPasswordViewModelOnActionButtonClickedClosure1x1x1(), markAsSent)
        // The password comes from the snapshot taken when this closure was built, so edits made
        // after the click are not used.
        return with(raise) { with(SessionEndpoints) { viewModel.backendClient.login(LoginRequest(updatedSettings.email, stateSnapshot.contents.password)) }.bind() }
    }
}
