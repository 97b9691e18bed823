/*
 * Suspending handler for a nullable Void result that performs no work.
 */
package dk.talromex.utils.auth

internal class GoogleSignInManagerSignOutClosure2x3 : suspend (Void?) -> Unit {

    override suspend fun invoke(result: Void?) {
    }
}
