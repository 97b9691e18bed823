/*
 * Turns the sign-in check and login outcome into a single callback to the manager's listener, and
 * signs the Google account out in every branch before calling back. The branches are tested in
 * order. Neither result present gives an Unknown error. Login data gives Success. A taken email
 * gives EmailTaken. Otherwise the listener gets a sign-up result carrying the Google name details
 * and the token.
 */
package dk.talromex.utils

import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.LoginResult.Authenticated

import kotlinx.coroutines.CoroutineScope

import com.google.android.gms.auth.api.identity.SignInCredential

internal class GoogleSignInManagerHandleGoogleSignInLoginResultClosure(
    private val loginData: Authenticated?,
    private val googleSignInData: GoogleSignInData?,
    private val manager: GoogleSignInManager,
    private val credential: SignInCredential,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both null means neither the check nor the login produced data, so the failure is logged
        // as an exception before Unknown is reported.
        if (this.loginData == null && this.googleSignInData == null) {
            this.manager.logger.logException(RuntimeException("Login unsuccessful"))

            this.manager.signOut()
            this.manager.callback?.onError(error = GoogleSignInManager.GoogleSignInError.Unknown)
        } else if (this.loginData != null) {
            this.manager.signOut()

            // The consent type is mapped between enums by constant name, so valueOf throws if
            // LoginData.NewsletterConsentModalType has no constant of that name; null stays null.
            this.manager.callback?.onSuccess(
                result = GoogleSignInManager.GoogleSignInResult.Success(newsletterConsentModalType = this.loginData.newsletterConsentModalType?.let { LoginData.NewsletterConsentModalType.valueOf(it.name) })
            )
        } else if (this.googleSignInData == null || this.googleSignInData.emailTaken == true) {
            this.manager.signOut()

            this.manager.callback?.onError(error = GoogleSignInManager.GoogleSignInError.EmailTaken(credential.id))
        } else {
            // The credential id is used as the email address here, and also in EmailTaken above.
            val email = this.credential.id
            val firstName = this.credential.givenName
            val lastName = this.credential.familyName

            // The email, first and last name must all be non-empty to offer sign-up with country
            // selection. Otherwise the partial values are passed on.
            if (
                email.isNotEmpty() && !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()
            ) {
                this.manager.signOut()

                this.manager.callback?.onSuccess(
                    result = GoogleSignInManager.GoogleSignInResult.MissingCountry(
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        token = this.token
                    )
                )
            } else {
                // MissingInformation passes the names as they are, which may be null or empty, and
                // leaves out the email.
                this.manager.signOut()

                this.manager.callback?.onSuccess(
                    result = GoogleSignInManager.GoogleSignInResult.MissingInformation(
                        firstName = firstName,
                        lastName = lastName,
                        token = this.token
                    )
                )
            }
        }
    }
}
