/*
 * Handles a successful account close. It clears the user account through the session manager
 * before navigating, then restarts at the splash screen with both arguments null.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.splash.SplashScreenArgs

internal class AccountEditViewModelOnCloseAccountConfirmedClosure1x2(
    private val viewModel: AccountEditViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.sessionManager.cleanupUserAccount()
        viewModel.navigate(
            ScreenNavigation.Start(
                SplashScreenArgs(null, null)
            )
        )
    }
}
