/*
 * Suspending handler for a Throwable that returns without acting on it.
 */
package dk.talromex.utils.auth

internal class GoogleSignInManagerSignOutClosure2x2 : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
    }
}
