/*
 * Finishes an authenticated backend Facebook login for FacebookManager.
 */
package dk.talromex.utils

import com.facebook.login.LoginResult

import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.domain.users.LoginResult.Authenticated

// Stores the new session before reporting a successful backend login.
internal class FacebookManagerOnSuccessClosure1x1x2(
    private val manager: FacebookManager,
    private val facebookData: FacebookData?,
    private val result: LoginResult,
) : suspend (Authenticated) -> Unit {

    override suspend fun invoke(data: Authenticated) {
        // Runs first, so a Callback that reacts to Success already finds the new session stored.
        manager.sessionManager.newLogin(data)
        manager.handleFacebookLoginResult(facebookData, result, data)
    }
}
