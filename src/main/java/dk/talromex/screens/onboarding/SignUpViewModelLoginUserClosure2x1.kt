/*
 * Performs the log-in inside an Arrow Raise context. A Facebook or Google token goes to its own
 * endpoint; otherwise the form's email and password go to the plain login. Any backend error
 * short-circuits through the collector via bind() or raise(), so a normal return is always an
 * authenticated result.
 */
package dk.talromex.screens.onboarding

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.users.LoginRequest
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.domain.model.social.SocialLogin

internal class SignUpViewModelLoginUserClosure2x1(
    private val contents: SignUpScreenContents,
    private val model: SignUpViewModel
) : suspend (Raise<BackendClientError<*>>) -> LoginResult.Authenticated {

    override suspend fun invoke(collector: Raise<BackendClientError<*>>): LoginResult.Authenticated {
        // Both with() blocks put the Raise scope and SessionEndpoints in scope, so bind(), raise()
        // and the backend-client calls resolve against them.
        val result = with(collector) {
            with(SessionEndpoints) {
                // A null social login means the user typed credentials into the form.
                when (val socialLogin = contents.socialLogin) {
                    is SocialLogin.Facebook -> model.backendClient.facebookLogin(socialLogin.token).bind()
                    is SocialLogin.Google -> model.backendClient.googleSignInLogin(socialLogin.token).bind()
                    // No second-factor screen is part of this version's graph, so a 2FA answer
                    // fails the log-in.
                    null -> when (val loginResult = model.backendClient.login(LoginRequest(contents.email, contents.password)).bind()) {
                        is LoginResult.Authenticated -> loginResult
                        is LoginResult.Needs2FA -> raise(BackendClientError.BackendError(message = "Two-factor authentication is not supported"))
                    }
                }
            }
        }
        return result
    }
}
