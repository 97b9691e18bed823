package dk.talromex.utils

import arrow.core.raise.fold
import kotlinx.coroutines.CoroutineScope
import com.facebook.login.LoginResult

import dk.talromex.backend.endpoints.session.SessionEndpoints

/**
 * Runs after a successful Facebook login: checks whether the Facebook account belongs to a user,
 * logs that user in if so, and otherwise hands the check result over to the [FacebookManager].
 */
internal class FacebookManagerOnSuccessClosure(
    private val loginResult: LoginResult,
    private val fbManager: FacebookManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val facebookAccessToken = loginResult.accessToken
        // The check and the login are separate calls, so the login request is only sent once the
        // check has answered.
        with(SessionEndpoints) { fbManager.backendClient.checkFacebook(facebookAccessToken.token) }.fold(
            {
                // A failed check still reaches the manager, with a null check result, so the login
                // flow always gets an outcome.
                fbManager.handleFacebookLoginResult(null, loginResult, null)
            },
            { checkResult ->
                // Only a known account is logged in to the backend; an unknown one skips the login
                // call and goes straight to the manager.
                if (checkResult.userFound) {
                    with(SessionEndpoints) { fbManager.backendClient.facebookLogin(facebookAccessToken.token) }.fold(
                        FacebookManagerOnSuccessClosure1x1x1(fbManager, checkResult, loginResult),
                        FacebookManagerOnSuccessClosure1x1x2(fbManager, checkResult, loginResult),
                    )
                } else {
                    fbManager.handleFacebookLoginResult(checkResult, loginResult, null)
                }
            },
        )
    }
}
