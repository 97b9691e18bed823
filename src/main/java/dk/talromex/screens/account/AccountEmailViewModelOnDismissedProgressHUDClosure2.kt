package dk.talromex.screens.account

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

// Finishes the screen once the progress HUD is dismissed after the email was sent.
internal class AccountEmailViewModelOnDismissedProgressHUDClosure2(
    private val model: AccountEmailViewModel
) : suspend (ScreenState.ScreenStateWithContents<AccountEmailScreenContents>) -> Unit {

    /**
     * Runs with the current screen contents; if the email was not sent, the HUD just closes and
     * the user stays on this screen.
     */
    override suspend fun invoke(contents: ScreenState.ScreenStateWithContents<AccountEmailScreenContents>) {
        if (contents.contents.isSent) {
            model.navigate(ScreenNavigation.Finish)
        }
    }
}
