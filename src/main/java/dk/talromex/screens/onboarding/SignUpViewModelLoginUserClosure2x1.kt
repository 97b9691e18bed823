package dk.talromex.screens.onboarding

import result.ResultCollector

import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.domain.model.social.SocialLogin

internal class SignUpViewModelLoginUserClosure2x1(
    private val contents: SignUpScreenContents,
    private val model: SignUpViewModel
) : suspend (ResultCollector<BackendClientError<*>>) -> LoginData {

    /**
     * Chooses the login endpoint by social provider; with no social login it uses email and
     * password.
     */
    override suspend fun invoke(collector: ResultCollector<BackendClientError<*>>): LoginData {
        val result = with(collector) {
            // The when covers null and every handled subtype, so it works as an expression
            // producing the result.
            when (contents.socialLogin) {
                is SocialLogin.Facebook -> SessionEndpoints.facebookLogin(model.backendClient, contents.socialLogin.token)
                is SocialLogin.Google -> SessionEndpoints.googleSignInLogin(model.backendClient, contents.socialLogin.token)
                null -> SessionEndpoints.login(model.backendClient, contents.email, contents.password)
            }.collect()
        }
        return result
    }
}
