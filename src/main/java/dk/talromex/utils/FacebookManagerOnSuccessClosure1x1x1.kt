/*
 * Turns a failed backend Facebook login into the Facebook-only branch of FacebookManager.
 */
package dk.talromex.utils

import com.facebook.login.LoginResult

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.domain.users.FacebookData

// Handles a failed backend login by reporting the Facebook data alone.
internal class FacebookManagerOnSuccessClosure1x1x1(
    private val manager: FacebookManager,
    private val facebookData: FacebookData?,
    private val result: LoginResult,
) : suspend (BackendClientError<FacebookLoginError>) -> Unit {

    /**
     * The error is not inspected; null login data makes the manager use facebookData, or report
     * Unknown when that is null.
     */
    override suspend fun invoke(error: BackendClientError<FacebookLoginError>) {
        manager.handleFacebookLoginResult(facebookData, result, null)
    }
}
