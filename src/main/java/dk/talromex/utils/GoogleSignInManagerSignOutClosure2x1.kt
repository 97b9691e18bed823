package dk.talromex.utils

import arrow.core.raise.Raise

import kotlinx.coroutines.tasks.await

// Signs out of the sign-in client and waits for the task to complete.
internal class GoogleSignInManagerSignOutClosure2x1(
    private val manager: GoogleSignInManager
) : suspend (Raise<*>) -> Unit {

    override suspend fun invoke(scope: Raise<*>) {
        // The await suspends until the sign-out task finishes and rethrows its failure.
        manager.signInClient.signOut().await()
    }
}
