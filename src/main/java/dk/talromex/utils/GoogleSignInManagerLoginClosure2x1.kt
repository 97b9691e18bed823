package dk.talromex.utils

import kotlinx.coroutines.CoroutineScope

// Signs out, then reports an unknown error to the callback.
internal class GoogleSignInManagerLoginClosure2x1(
    private val manager: GoogleSignInManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Sign-out runs before the error is reported, so the callback sees a signed-out state.
        manager.signOut()
        // With no callback set, the error is dropped silently.
        manager.callback?.onError(GoogleSignInManager.GoogleSignInError.Unknown)
    }
}
