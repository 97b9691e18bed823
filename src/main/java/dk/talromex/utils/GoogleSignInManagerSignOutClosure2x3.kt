package dk.talromex.utils

// Nothing to do with the result of a successful sign-out.
internal class GoogleSignInManagerSignOutClosure2x3 : suspend (Void) -> Unit {

    /**
     * The empty body means success has no effect beyond the sign-out itself.
     */
    override suspend fun invoke(v: Void) {
    }
}
