/*
 * During sign-out, clears the stored credential state through the manager's Credential Manager;
 * the Raise value passed in is not used.
 */
package dk.talromex.utils.auth

import androidx.credentials.ClearCredentialStateRequest
import arrow.core.raise.Raise

internal class GoogleSignInManagerSignOutClosure2x1(
    private val manager: GoogleSignInManager,
) : suspend (Raise<*>) -> Unit {

    override suspend fun invoke(value: Raise<*>) {
        manager.credentialManager.clearCredentialState(ClearCredentialStateRequest())
    }
}
