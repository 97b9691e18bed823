/*
 * Runs Facebook sign-in and turns its outcome into one FacebookResult or FacebookError for a
 * single registered Callback. The constructor binds this object to the shared LoginManager through
 * a private CallbackManager, so SDK results arrive only after the hosting activity forwards its
 * onActivityResult here. A successful SDK login is handed to a coroutine on the main dispatcher.
 * The closure classes in this package then call handleFacebookLoginResult with whatever the
 * backend returned, and that method picks the outcome from backend login data, Facebook profile
 * data, or neither.
 */
package dk.talromex.utils

import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.LoginResult.Authenticated
import dk.talromex.core.logger.Logger

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements FacebookCallback itself; backendClient and sessionManager are internal so the closure
 * classes in this module can reach them.
 */
class FacebookManager @Inject constructor(
    internal val backendClient: BackendClient,
    private val logger: Logger,
    internal val sessionManager: SessionManager
) : FacebookCallback<LoginResult> {

    sealed class FacebookResult {

        /**
         * Each property carries JsonProperty on both the parameter and the getter, so Jackson uses
         * the same snake_case key when reading and writing.
         */
        data class Success(
            @JsonProperty("newsletter_consentModal_type")
            @get:JsonProperty("newsletter_consentModal_type")
            val newsletterConsentModalType: LoginData.NewsletterConsentModalType?
        ) : FacebookResult()

        data class MissingInformation(
            @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String?,
            @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String?,
            @JsonProperty("token") @get:JsonProperty("token") val token: String,
        ) : FacebookResult()

        /**
         * Every field is non-null here, because this case is only built after the profile passed
         * the non-empty checks in handleFacebookLoginResult.
         */
        data class MissingCountry(
            @JsonProperty("email") @get:JsonProperty("email") val email: String,
            @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String,
            @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String,
            @JsonProperty("token") @get:JsonProperty("token") val token: String,
        ) : FacebookResult()
    }

    sealed class FacebookError {
        /**
         * Sent when the Facebook data flags the email as taken; Unknown covers SDK errors and
         * logins with neither backend nor Facebook data.
         */
        data class EmailTaken(@JsonProperty("email") @get:JsonProperty("email") val email: String) : FacebookError()
        data object Unknown : FacebookError()
    }

    interface Callback {
        fun onSuccess(result: FacebookResult)
        fun onError(error: FacebookError)
    }

    // Facebook callback manager for onActivityResult.
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Null until register is called, and only the last registered Callback is kept; while null,
     * every outcome is dropped without notice.
     */
    private var callback: Callback? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later logins;
     * Main.immediate runs the block at once when already on the main thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    override fun onSuccess(result: LoginResult) {
        // Returns before the login is resolved; the outcome reaches callback later from inside the
        // launched block.
        coroutineScope.launch(block = FacebookManagerOnSuccessClosure(result, this))
    }

    override fun onError(error: FacebookException) {
        // An authorization failure logs the user out instead of going to the logger; every other
        // exception is logged, and both paths report Unknown.
        if (error is FacebookAuthorizationException) {
            LoginManager.getInstance().logOut()
        } else {
            logger.logException(error)
        }
        Log.e("Onboarding", "Facebook error: $error")
        // Default to Unknown error.
        callback?.onError(FacebookError.Unknown)
    }

    /**
     * Neither onSuccess nor onError is called, so the registered Callback never hears of a
     * cancelled login.
     */
    override fun onCancel() {
        // Cancellation is ignored.
    }

    // Reports the outcome of a Facebook login to the registered callback.
    internal fun handleFacebookLoginResult(
        facebookData: FacebookData?,
        facebookLoginResult: LoginResult,
        loginData: Authenticated?,
    ) {
        // Backend login data wins over Facebook data: when both are present, the result is Success
        // regardless of the profile.
        if (loginData != null) {
            // Converts between the two enum types by constant name; a null modal type stays null.
            callback?.onSuccess(FacebookResult.Success(loginData.newsletterConsentModalType?.let { LoginData.NewsletterConsentModalType.valueOf(it.name) }))
        } else if (facebookData != null) {
            // Treats both null and false as not taken.
            if (facebookData.emailTaken != true) {
                val firstName = facebookData.firstName
                val lastName = facebookData.lastName
                val email = facebookData.email
                val accessToken = facebookLoginResult.accessToken
                // For example, a user who declined the email permission gets MissingInformation
                // even when Facebook supplied both names and an email.
                if (accessToken.permissions.contains("email") &&
                    firstName?.isNotEmpty() == true &&
                    lastName?.isNotEmpty() == true &&
                    email?.isNotEmpty() == true
                ) {
                    callback?.onSuccess(
                        FacebookResult.MissingCountry(
                            email,
                            firstName,
                            lastName,
                            accessToken.token,
                        )
                    )
                } else {
                    // Keeps the raw names, which may be null or empty.
                    callback?.onSuccess(
                        FacebookResult.MissingInformation(
                            facebookData.firstName,
                            facebookData.lastName,
                            accessToken.token,
                        )
                    )
                }
            } else {
                // The email must be present whenever emailTaken is true; the callback is told
                // before the Facebook session is logged out.
                callback?.onError(FacebookError.EmailTaken(requireNotNull(facebookData.email)))
                LoginManager.getInstance().logOut()
            }
        } else {
            // Reached when neither the backend nor Facebook returned data.
            logger.logException(RuntimeException("Login unsuccessful"))
            callback?.onError(FacebookError.Unknown)
            LoginManager.getInstance().logOut()
        }
    }

    fun login(activity: Activity) {
        // The user may decline email, so the granted permissions are checked again in
        // handleFacebookLoginResult.
        LoginManager.getInstance().logIn(activity, listOf(
            "public_profile",
            "email"
        ))
    }

    /**
     * Must be called from the activity's own onActivityResult, or the SDK never calls onSuccess,
     * onError or onCancel.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun register(callback: Callback) {
        this.callback = callback
    }
}
