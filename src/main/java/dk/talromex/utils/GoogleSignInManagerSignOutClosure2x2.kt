package dk.talromex.utils

// Sign-out failures are ignored.
internal class GoogleSignInManagerSignOutClosure2x2 : suspend (Throwable) -> Unit {

    /**
     * The empty body means a failed sign-out never reaches the caller.
     */
    override suspend fun invoke(e: Throwable) {
    }
}
