/*
 * Handles a backend login error from Google sign-in by passing the stored id token, sign-in data
 * and Google credential to manager.handleGoogleSignInLoginResult. The error value itself is never
 * inspected.
 */
package dk.talromex.utils.auth

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.GoogleSignInLoginError
import dk.talromex.backend.model.domain.users.GoogleSignInData

internal class GoogleSignInManagerProcessCredentialClosure2x1(
    private val manager: GoogleSignInManager,
    private val idToken: String,
    private val googleSignInData: GoogleSignInData?,
    private val googleIdTokenCredential: GoogleIdTokenCredential,
) : suspend (BackendClientError<GoogleSignInLoginError>) -> Unit {

    override suspend fun invoke(error: BackendClientError<GoogleSignInLoginError>) {
        // The null authenticated result is the only difference from the success handler, which
        // passes the LoginResult.Authenticated it receives.
        manager.handleGoogleSignInLoginResult(
            token = idToken,
            googleSignInData = googleSignInData,
            credential = googleIdTokenCredential,
            authenticatedLoginResult = null
        )
    }
}
