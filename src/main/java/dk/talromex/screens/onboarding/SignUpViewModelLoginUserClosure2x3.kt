/*
 * Success callback for the log-in: stores the authenticated session, records a login analytics
 * event, then replaces the navigation stack with the welcome flow followed by a phone-verification
 * screen that explains bookings.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.utils.L10n

internal class SignUpViewModelLoginUserClosure2x3(
    private val model: SignUpViewModel
) : suspend (LoginResult.Authenticated) -> Unit {

    override suspend fun invoke(data: LoginResult.Authenticated) {
        // This runs before navigation, so the session manager already holds the new login when the
        // new stack is requested.
        model.sessionManager.newLogin(data)
        model.firebaseEventTracker.track(FirebaseEvent.LOGIN)
        // After login, continue with the welcome flow followed by phone verification
        model.navigate(
            ScreenNavigation.StartStack(
                listOf<ScreenArgs>(
                    WelcomeFlowScreenArgs,
                    VerifyPhoneNumberScreenArgs(
                        L10n.Phone.Verification.bookingExplanation
                    )
                )
            )
        )
    }
}
