package dk.talromex.utils

import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginData

import kotlinx.coroutines.CoroutineScope

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential as d_2

/**
 * Maps the outcome to a callback. Every branch signs out first, so the Google session never
 * outlives one attempt.
 */
internal class GoogleSignInManagerHandleGoogleSignInLoginResultClosure(
    private val loginData: LoginData?,
    private val googleSignInData: GoogleSignInData?,
    private val manager: GoogleSignInManager,
    private val credential: d_2,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both null means both the check and the login failed, so it is logged and reported as an
        // unknown error.
        if (this.loginData == null && this.googleSignInData == null) {
            this.manager.logger.logException(RuntimeException("Login unsuccessful"))

            this.manager.signOut()
            this.manager.callback?.onError(error = GoogleSignInManager.GoogleSignInError.Unknown)
        } else if (this.loginData != null) {
            this.manager.signOut()

            this.manager.callback?.onSuccess(
                result = GoogleSignInManager.GoogleSignInResult.Success(consentModalType = this.loginData.newsletterConsentModalType)
            )
        } else if (this.googleSignInData == null || this.googleSignInData.emailTaken) {
            this.manager.signOut()

            this.manager.callback?.onError(error = GoogleSignInManager.GoogleSignInError.EmailTaken(credential.C()))
        } else {
            val email = this.credential.q()
            val name = this.credential.n()
            val id = this.credential.C()

            // The email, name and id must all be non-empty to offer sign-up with country
            // selection. Otherwise the partial values are passed on.
            if (
                email.isNullOrEmpty().not() && name.isNullOrEmpty().not() && id.isNotEmpty()
            ) {
                this.manager.signOut()

                this.manager.callback?.onSuccess(
                    result = GoogleSignInManager.GoogleSignInResult.MissingCountry(
                        id = id,
                        email = email,
                        name = name,
                        idToken = this.token
                    )
                )
            } else {
                this.manager.signOut()

                this.manager.callback?.onSuccess(
                    result = GoogleSignInManager.GoogleSignInResult.MissingInformation(
                        email = this.credential.q(),
                        name = this.credential.n(),
                        idToken = this.token
                    )
                )
            }
        }
    }
}
