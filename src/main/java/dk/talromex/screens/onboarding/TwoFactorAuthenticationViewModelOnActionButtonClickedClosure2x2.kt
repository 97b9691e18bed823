/*
 * Completes login after an authenticated result: the result goes to the session manager, its
 * newsletter consent modal type goes to the initial-screen interactor, a login analytics event is
 * tracked and the view model navigates to completion.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation

internal class TwoFactorAuthenticationViewModelOnActionButtonClickedClosure2x2(
    private val viewModel: TwoFactorAuthenticationViewModel,
) : suspend (LoginResult.Authenticated) -> Unit {

    override suspend fun invoke(result: LoginResult.Authenticated) {
        viewModel.sessionManager.newLogin(result)
        viewModel.openInitialLoggedInScreenInteractor.newsletterConsentModalType = result.newsletterConsentModalType
        viewModel.firebaseAnalyticsManager.track(FirebaseEvent.LOGIN)
        // Navigation comes last, after the session and the consent type have been set.
        viewModel.navigate(ScreenNavigation.Complete(null, null))
    }
}
