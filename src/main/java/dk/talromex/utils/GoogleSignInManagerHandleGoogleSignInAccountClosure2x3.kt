/*
 * Completion step that accepts the Unit result and does nothing more.
 */
package dk.talromex.utils

internal class GoogleSignInManagerHandleGoogleSignInAccountClosure2x3 : suspend (Unit) -> Unit {
    override suspend fun invoke(u: Unit) {
        // No further work
    }
}
