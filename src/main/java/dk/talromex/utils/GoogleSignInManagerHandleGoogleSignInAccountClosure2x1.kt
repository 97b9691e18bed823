/*
 * Checks a Google ID token with the backend inside an Arrow Raise context and passes the outcome
 * to the manager's handleGoogleSignInLoginResult. A failed check raises the backend error, so the
 * handler is not called. A known user also gets a backend login attempt. A successful login starts
 * a new session before the handler runs.
 */
package dk.talromex.utils

import arrow.core.raise.Raise
import arrow.core.raise.fold

import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.BackendClientError

import com.google.android.gms.auth.api.identity.SignInCredential

internal class GoogleSignInManagerHandleGoogleSignInAccountClosure2x1(
    private val manager: GoogleSignInManager,
    private val token: String,
    private val credential: SignInCredential,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {
    @Suppress("LongMethod")
    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>) {
        // bind() ends this closure with the backend error if the check fails, so data is always a
        // successful check result.
        val data = with(raise) { with(SessionEndpoints) { manager.backendClient.checkGoogleSignIn(token) }.bind() }

        // Only a user the backend already knows gets a login call; an unknown user reaches the
        // handler with the check data and no login data.
        if (data.userFound) {
            val call = with(SessionEndpoints) { manager.backendClient.googleSignInLogin(token) }

            // The first branch handles a failed login, which is not raised; it still reaches the
            // handler with the check data and loginData null.
            call.fold(
                { _ ->
                    manager.handleGoogleSignInLoginResult(
                        idToken = token,
                        googleSignInData = data,
                        credential = credential,
                        loginData = null,
                    )
                },
                { loginData ->
                    manager.sessionManager.newLogin(loginData)

                    // newLogin runs only in this success branch, before the handler receives the
                    // login data.
                    manager.handleGoogleSignInLoginResult(
                        idToken = token,
                        googleSignInData = data,
                        credential = credential,
                        loginData = loginData,
                    )
                },
            )
        } else {
            this.manager.handleGoogleSignInLoginResult(
                idToken = this.token,
                googleSignInData = data,
                credential = this.credential,
                loginData = null,
            )
        }
    }
}
