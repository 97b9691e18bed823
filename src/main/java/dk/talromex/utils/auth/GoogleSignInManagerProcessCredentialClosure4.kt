/*
 * Suspending handler for a Unit result that does nothing when invoked.
 */
package dk.talromex.utils.auth

internal class GoogleSignInManagerProcessCredentialClosure4 : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
    }
}
