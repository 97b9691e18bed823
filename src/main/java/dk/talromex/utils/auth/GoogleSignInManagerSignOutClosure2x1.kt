package dk.talromex.utils.auth

import androidx.credentials.ClearCredentialStateRequest
import arrow.core.raise.Raise as yz9

/**
 * Clears the stored credential state on sign-out; the incoming value is not inspected.
 */
internal class GoogleSignInManagerSignOutClosure2x1(
    private val manager: GoogleSignInManager,
) : suspend (yz9<*>) -> Unit {

    override suspend fun invoke(value: yz9<*>) {
        manager.credentialManager.clearCredentialState(ClearCredentialStateRequest())
    }
}
