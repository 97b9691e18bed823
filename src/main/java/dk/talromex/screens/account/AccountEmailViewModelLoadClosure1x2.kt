/*
 * Success handler that builds an Updated screen state from loaded user settings and stores it
 * through updateState. The state holds the settings' email, that email's validation result and the
 * settings themselves, with saving disabled and no validation error shown.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.screens.ScreenState

internal class AccountEmailViewModelLoadClosure1x2(
    private val viewModel: AccountEmailViewModel
) : suspend (UserSettings) -> Unit {
    override suspend fun invoke(settings: UserSettings) {
        ScreenState.ScreenStateWithContents.Updated(
            AccountEmailScreenContents(
                email = settings.email,
                validatedEmail = viewModel.validateEmail(settings.email),
                enableSaveButton = false,
                showValidationError = false,
                userSettings = settings
            )
        ).let { viewModel.updateState(it) }
    }
}
