/*
 * Runs a Google sign-in through the Play services Identity API and reports each outcome to a
 * single registered callback. login builds the intent request and stores the SignInClient, so
 * onActivityResult, which reads that client, must run after login. A credential that carries an ID
 * token is handed to a coroutine whose outcome is folded into handler objects. A missing token, or
 * any API failure other than a cancel, signs out and then reports Unknown. All work is launched in
 * one scope on the main dispatcher, backed by a supervisor job.
 */
package dk.talromex.utils

import android.app.Activity
import android.content.Intent
import arrow.core.identity
import arrow.core.raise.fold
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import dk.talromex.R
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.LoginResult.Authenticated
import dk.talromex.core.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleSignInManager @Inject constructor(
    internal val backendClient: BackendClient,
    internal val logger: Logger,
    internal val sessionManager: SessionManager
) {
    interface Callback {
        fun onError(error: GoogleSignInError)
        fun onSuccess(result: GoogleSignInResult)
    }

    /**
     * Each field carries Jackson property names, both on the constructor parameter and on the
     * getter, so reading and writing use the same JSON keys.
     */
    sealed class GoogleSignInError {
        data object Unknown : GoogleSignInError()

        data class EmailTaken(
            @JsonProperty("email") @get:JsonProperty("email") val email: String,
        ) : GoogleSignInError()
    }

    sealed class GoogleSignInResult {
        data class Success(
            @JsonProperty("newsletter_consentModal_type") @get:JsonProperty("newsletter_consentModal_type") val newsletterConsentModalType: LoginData.NewsletterConsentModalType?
        ) : GoogleSignInResult()

        data class MissingCountry(
            @JsonProperty("email") @get:JsonProperty("email") val email: String,
            @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String,
            @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String,
            @JsonProperty("token") @get:JsonProperty("token") val token: String,
        ) : GoogleSignInResult()

        data class MissingInformation(
            @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String?,
            @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String?,
            @JsonProperty("token") @get:JsonProperty("token") val token: String,
        ) : GoogleSignInResult()
    }

    /**
     * Every report goes through callback?., so outcomes that arrive before register is called are
     * dropped silently.
     */
    internal var callback: Callback? = null
    /**
     * With SupervisorJob, one failing launch does not cancel the other coroutines in the scope,
     * and Main.immediate runs the block at once when the caller is already on the main thread.
     */
    internal val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Reading this before login has assigned it throws UninitializedPropertyAccessException.
     */
    internal lateinit var signInClient: SignInClient

    private fun handleGoogleSignInAccount(credential: SignInCredential) {
        // googleIdToken can be null, and a null token takes the elvis branch below instead of
        // reaching the backend path.
        credential.googleIdToken?.let { idToken ->
            coroutineScope.launch {
                GoogleSignInManagerHandleGoogleSignInAccountClosure2x1(this@GoogleSignInManager, idToken, credential).fold(
                    GoogleSignInManagerHandleGoogleSignInAccountClosure2x2(this@GoogleSignInManager, idToken, credential),
                    GoogleSignInManagerHandleGoogleSignInAccountClosure2x3()
                )
            }
        } ?: coroutineScope.launch {
            // signOut is awaited first, so onError fires only after sign-out returns.
            signOut()
            callback?.onError(GoogleSignInError.Unknown)
        }
    }

    internal suspend fun signOut() {
        // signOut suspends the caller while this block runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            GoogleSignInManagerSignOutClosure2x1(this@GoogleSignInManager).fold(
                GoogleSignInManagerSignOutClosure2x2(),
                GoogleSignInManagerSignOutClosure2x3(),
                ::identity
            )
        }
    }

    internal fun handleGoogleSignInLoginResult(
        idToken: String,
        googleSignInData: GoogleSignInData?,
        credential: SignInCredential,
        loginData: Authenticated?
    ) {
        // launch returns at once, and the caller does not wait for the closure to finish.
        coroutineScope.launch(
            block = GoogleSignInManagerHandleGoogleSignInLoginResultClosure(
                loginData,
                googleSignInData,
                this,
                credential,
                idToken
            )
        )
    }

    fun login(activity: Activity) {
        // The server client id comes from string resources and sets the audience of the ID token
        // that Google issues.
        val request = GetSignInIntentRequest.builder()
            .setServerClientId(activity.getString(R.string.default_web_client_id))
            .build()
        // The client is stored so onActivityResult can decode the returned intent with the same
        // client.
        signInClient = Identity.getSignInClient(activity)
        val onSignInIntent = GoogleSignInManagerLoginClosure(activity, this)
        // getSignInIntent is asynchronous: success hands the PendingIntent to the login closure,
        // and failure launches a separate closure in the shared scope.
        signInClient.getSignInIntent(request)
            .addOnSuccessListener { onSignInIntent(it) }
            .addOnFailureListener {
                coroutineScope.launch(block = GoogleSignInManagerLoginClosure2x1(this))
            }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code falls through the when and is ignored.
        when (requestCode) {
            REQUEST_KEY_GOOGLE_SIGN_IN -> {
                try {
                    // This throws ApiException when the intent holds no usable credential, and
                    // data may be null.
                    val credential = signInClient.getSignInCredentialFromIntent(data)
                    handleGoogleSignInAccount(credential)
                } catch (e: ApiException) {
                    when (e.status) {
                        Status.RESULT_CANCELED -> {
                            // A canceled sign-in reports no error.
                        }
                        else -> {
                            // This path mirrors the null-token path: sign out, then report
                            // Unknown.
                            coroutineScope.launch {
                                signOut()
                                callback?.onError(GoogleSignInError.Unknown)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only one callback is held, so a second register replaces the first.
     */
    fun register(callback: Callback) {
        this.callback = callback
    }

    companion object {
        /**
         * This code must match the request code used when the sign-in intent is started, because
         * onActivityResult compares against it.
         */
        const val REQUEST_KEY_GOOGLE_SIGN_IN = 6302
    }
}
