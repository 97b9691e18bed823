/*
 * Handles a successful backend login from Google sign-in. It records the session, then hands the
 * same token, sign-in data and credential to manager.handleGoogleSignInLoginResult, along with the
 * authenticated result.
 */
package dk.talromex.utils.auth

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginResult

internal class GoogleSignInManagerProcessCredentialClosure2x2(
    private val manager: GoogleSignInManager,
    private val idToken: String,
    private val googleSignInData: GoogleSignInData?,
    private val googleIdTokenCredential: GoogleIdTokenCredential,
) : suspend (LoginResult.Authenticated) -> Unit {

    override suspend fun invoke(authenticated: LoginResult.Authenticated) {
        // newLogin completes before the result handler is called, because each call is awaited in
        // turn.
        manager.sessionManager.newLogin(authenticated)
        manager.handleGoogleSignInLoginResult(
            token = idToken,
            googleSignInData = googleSignInData,
            credential = googleIdTokenCredential,
            authenticatedLoginResult = authenticated
        )
    }
}
