/*
 * Runs a Google sign-in through the Android Credential Manager and reports the outcome to one
 * registered callback. login starts a credential request on an IO coroutine, and the credential it
 * returns goes to processCredential. That method checks the credential type, parses the Google ID
 * token and asks the backend whether a user exists for it, then logs in when one does.
 * handleGoogleSignInLoginResult and handleSignInError turn the outcome into a callback result,
 * call signOut before each callback, and deliver callbacks on the main dispatcher. Call register
 * before login, because results that arrive while callback is null are dropped.
 */
package dk.talromex.utils.auth

import android.app.Activity
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import arrow.core.identity
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.core.logger.Logger
import dk.talromex.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleSignInManager @Inject constructor(
    internal val activity: Activity,
    private val backendClient: BackendClient,
    internal val logger: Logger,
    internal val sessionManager: SessionManager,
) {
    /**
     * Created once per manager from the activity passed to the constructor.
     */
    internal val credentialManager: CredentialManager = CredentialManager.create(activity)

    /**
     * Null until register is called, and every use goes through ?., so a result that arrives
     * before registration reaches no one.
     */
    private var callback: GoogleSignInCallback? = null

    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later login calls can
     * still start; getCredentials overrides the main dispatcher with IO.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Returns at once, without waiting for the result; the request runs in this manager's scope
     * through a closure that holds the flag and this manager.
     */
    internal fun getCredentials(filterByAuthorizedAccounts: Boolean) {
        coroutineScope.launch(
            Dispatchers.IO,
            block = GoogleSignInManagerGetCredentialsClosure(filterByAuthorizedAccounts, this),
        )
    }

    internal suspend fun processCredential(credential: Credential) {
        // Both type checks end the same way: the failure is logged and the callback receives
        // GoogleSignInError.Unknown.
        if (credential !is CustomCredential) {
            logger.logException(RuntimeException("Unexpected type of credential"))
            handleSignInError(GoogleSignInError.Unknown)
            return
        }
        if (credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            logger.logException(RuntimeException("Unexpected type of credential"))
            handleSignInError(GoogleSignInError.Unknown)
            return
        }
        try {
            // createFrom can throw GoogleIdTokenParsingException, which the catch block below
            // turns into an Unknown error.
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
            val token = googleIdTokenCredential.idToken
            // If bind meets a BackendClientError, the rest of this block is skipped and control
            // goes to the first lambda of the outer fold.
            effect<BackendClientError<Unit>, Unit> {
                val checkGoogleSignInData = with(SessionEndpoints) {
                    backendClient.checkGoogleSignIn(token)
                }.bind()
                // When no user is found, the backend login is skipped and the check data goes to
                // the handler, which picks a registration result or EmailTaken.
                if (!checkGoogleSignInData.userFound) {
                    handleGoogleSignInLoginResult(
                        token = token,
                        googleSignInData = checkGoogleSignInData,
                        credential = googleIdTokenCredential,
                        authenticatedLoginResult = null,
                    )
                    return@effect
                }
                // When the user exists, the login result is split between two closures that carry
                // the same token, check data and credential.
                with(SessionEndpoints) { backendClient.googleSignInLogin(token) }.fold(
                    GoogleSignInManagerProcessCredentialClosure2x1(
                        this@GoogleSignInManager,
                        token,
                        checkGoogleSignInData,
                        googleIdTokenCredential,
                    ),
                    GoogleSignInManagerProcessCredentialClosure2x2(
                        this@GoogleSignInManager,
                        token,
                        checkGoogleSignInData,
                        googleIdTokenCredential,
                    ),
                )
            }.fold(
                {
                    // Without sign-in data this ends in an unknown error.
                    handleGoogleSignInLoginResult(
                        token = token,
                        googleSignInData = null,
                        credential = googleIdTokenCredential,
                        authenticatedLoginResult = null,
                    )
                },
                GoogleSignInManagerProcessCredentialClosure4(),
            )
        } catch (e: GoogleIdTokenParsingException) {
            logger.logException(RuntimeException("Received an invalid google id token response", e))
            handleSignInError(GoogleSignInError.Unknown)
        }
    }

    internal suspend fun handleGoogleSignInLoginResult(
        token: String,
        googleSignInData: GoogleSignInData?,
        credential: GoogleIdTokenCredential,
        authenticatedLoginResult: LoginResult.Authenticated?,
    ) {
        // The branch order sets the precedence: with no data at all the result is Unknown; an
        // authenticated result beats any check data; emailTaken that is null or false leads to
        // registration; true leads to EmailTaken.
        if (authenticatedLoginResult == null && googleSignInData == null) {
            handleSignInError(GoogleSignInError.Unknown)
        } else if (authenticatedLoginResult != null) {
            signOut()
            withContext(Dispatchers.Main.immediate) {
                callback?.onSuccess(GoogleSignInResult.Success(authenticatedLoginResult.newsletterConsentModalType))
            }
        } else if (googleSignInData != null && googleSignInData.emailTaken != true) {
            val familyName: String? = credential.familyName
            val givenName: String? = credential.givenName
            // The credential id serves as the email here and as the address reported in
            // EmailTaken.
            val email: String = credential.id
            // For example, givenName "" with the other two fields present still gives
            // MissingInformation, and the nullable names are passed on unchanged.
            if (familyName.isNullOrEmpty() || givenName.isNullOrEmpty() || email.isEmpty()) {
                signOut()
                withContext(Dispatchers.Main.immediate) {
                    callback?.onSuccess(
                        result = GoogleSignInResult.MissingInformation(
                            lastName = credential.familyName,
                            firstName = credential.givenName,
                            token = token,
                        )
                    )
                }
            } else {
                // All three fields are present, so only the country is still needed to register.
                signOut()
                withContext(Dispatchers.Main.immediate) {
                    callback?.onSuccess(
                        result = GoogleSignInResult.MissingCountry(
                            email = email,
                            lastName = familyName,
                            firstName = givenName,
                            token = token,
                        )
                    )
                }
            }
        } else {
            handleSignInError(GoogleSignInError.EmailTaken(credential.id))
        }
    }

    /**
     * Signs out before the callback, so a failed attempt does not leave a credential state behind
     * when the UI gets the error.
     */
    internal suspend fun handleSignInError(googleSignInError: GoogleSignInError) {
        signOut()
        withContext(Dispatchers.Main.immediate) {
            callback?.onError(googleSignInError)
        }
    }

    /**
     * Runs on IO, and whatever the fold yields is dropped, so signOut returns Unit in every case.
     */
    internal suspend fun signOut() {
        withContext(Dispatchers.IO) {
            GoogleSignInManagerSignOutClosure2x1(this@GoogleSignInManager).fold(
                GoogleSignInManagerSignOutClosure2x2(),
                GoogleSignInManagerSignOutClosure2x3(),
                ::identity,
            )
        }
    }

    /**
     * Always asks only for accounts that have already been authorized.
     */
    fun login() {
        getCredentials(filterByAuthorizedAccounts = true)
    }

    /**
     * Replaces any earlier callback, and the manager keeps a strong reference to it until the next
     * call.
     */
    fun register(callback: GoogleSignInCallback) {
        this.callback = callback
    }
}
