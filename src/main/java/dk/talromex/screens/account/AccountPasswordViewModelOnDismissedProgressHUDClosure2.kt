/*
 * Finishes the screen after the HUD is dismissed only when isSent is true, which markAsSent sets
 * once the settings save succeeds, even if the later login fails.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

internal class AccountPasswordViewModelOnDismissedProgressHUDClosure2(
    private val viewModel: AccountPasswordViewModel,
) : suspend (ScreenState.ScreenStateWithContents<AccountPasswordScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState.ScreenStateWithContents<AccountPasswordScreenContents>) {
        if (state.contents.isSent)
            viewModel.navigate(screenNavigation = ScreenNavigation.Finish)
    }
}
