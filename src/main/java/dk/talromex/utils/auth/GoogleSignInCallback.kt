package dk.talromex.utils.auth

/**
 * Receiver of GoogleSignInManager's outcome, registered with register; every outcome ends in
 * exactly one of the two calls.
 */
interface GoogleSignInCallback {
    fun onSuccess(result: GoogleSignInResult)

    fun onError(error: GoogleSignInError)
}
