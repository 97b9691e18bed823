/*
 * Asks the Android Credential Manager for a Google ID credential on behalf of a
 * GoogleSignInManager and returns the outcome to that manager. A returned credential goes to
 * processCredential. Failures are logged and reported through handleSignInError, except for a
 * cancellation. The scope argument is never read.
 */
package dk.talromex.utils.auth

import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import dk.talromex.R
import kotlinx.coroutines.CoroutineScope
import androidx.credentials.exceptions.GetCredentialCancellationException

internal class GoogleSignInManagerGetCredentialsClosure(
    private val filterByAuthorizedAccounts: Boolean,
    private val manager: GoogleSignInManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val serverClientId = manager.activity.getString(R.string.default_web_client_id)
        // The option carries the caller's account filter flag and the web client id read from app
        // resources, and the request holds only this one option.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
            .setServerClientId(serverClientId)
            .build()
        val request: GetCredentialRequest = GetCredentialRequest(
            listOf(googleIdOption)
        )
        // NoCredentialException is a subtype of GetCredentialException, so it must be caught
        // first; the later catch gets every other credential failure.
        try {
            val result = manager.credentialManager.getCredential(
                context = manager.activity,
                request = request
            )
            manager.processCredential(result.credential)
        } catch (e: NoCredentialException) {
            if (filterByAuthorizedAccounts) {
                // An empty result while limited to authorized accounts is retried through the
                // manager with the filter off; an unfiltered miss is logged and reported as
                // NoCredentialAvailable.
                manager.getCredentials(filterByAuthorizedAccounts = false) // Retry without filter
            } else {
                manager.logger.logException(RuntimeException("No credential available", e))
                manager.handleSignInError(GoogleSignInError.NoCredentialAvailable)
            }
        } catch (e: GetCredentialException) {
            // Failures of this exception type are not reported
            if (e !is GetCredentialCancellationException) {
                // Other failures are wrapped in a RuntimeException for the logger and mapped to
                // GoogleSignInError.Unknown.
                manager.logger.logException(RuntimeException("Get credential failed", e))
                manager.handleSignInError(GoogleSignInError.Unknown)
            }
        }
    }
}
