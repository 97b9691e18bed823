/*
 * Failure callback for the log-in attempt: for Facebook sign-ups it first clears the Facebook SDK
 * session, then applies the shared login-failure update to a state snapshot, which also shows the
 * error HUD.
 */
package dk.talromex.screens.onboarding

import com.facebook.login.LoginManager

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.domain.model.social.SocialLogin

internal class SignUpViewModelLoginUserClosure2x2(
    private val contents: SignUpScreenContents,
    private val model: SignUpViewModel
) : suspend (BackendClientError<*>) -> Unit {

    override suspend fun invoke(e: BackendClientError<*>) {
        // If login fails, log out of the Facebook session.
        if (contents.socialLogin is SocialLogin.Facebook) {
            LoginManager.getInstance().logOut()
        }

        model.withStateSnapshot { state ->
            model.loginFailureStateUpdate(
                state = state
            )
        }
    }
}
