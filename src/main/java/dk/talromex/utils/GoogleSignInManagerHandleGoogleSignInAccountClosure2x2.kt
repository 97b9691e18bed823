/*
 * Error branch of the account check: any backend error is handed to handleGoogleSignInLoginResult
 * with both sign-in data and login data set to null.
 */
package dk.talromex.utils

import dk.talromex.backend.model.api.BackendClientError
import com.google.android.gms.auth.api.identity.SignInCredential

internal class GoogleSignInManagerHandleGoogleSignInAccountClosure2x2(
    private val manager: GoogleSignInManager,
    private val token: String,
    private val credential: SignInCredential,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(
        e: BackendClientError<Unit>,
    ) {
        // The token and credential are still passed, so the handler gets the same Google identity
        // as on the success path.
        this.manager.handleGoogleSignInLoginResult(
            idToken = this.token,
            googleSignInData = null,
            credential = this.credential,
            loginData = null,
        )
    }
}
