/*
 * Handles a successful sign-up. It records which sign-up method was used, marks the screen
 * contents as having created the user, and then logs the new user in.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.legacy.entities.FirebaseEvent

class SignUpViewModelProceedClosure2x2 constructor(
    private val model: SignUpViewModel,
    private val contents: SignUpScreenContents
) : suspend (LoginResult.Authenticated) -> Unit {

    /**
     * The steps run in order, so the tracking event and the userCreated flag are set before
     * loginUser starts.
     */
    override suspend operator fun invoke(value: LoginResult.Authenticated) {
        // Track the sign-up method
        model.firebaseEventTracker.track(
            when (contents.socialLogin) {
                is SocialLogin.Facebook -> FirebaseEvent.SIGN_UP_FACEBOOK
                is SocialLogin.Google -> FirebaseEvent.SIGN_UP_GOOGLE
                // A null socialLogin, meaning no Facebook or Google login, maps to the standard
                // sign-up event.
                null -> FirebaseEvent.SIGN_UP_STANDARD
            }
        )

        // Mark user as created
        model.updateExistingContentsIfNeeded(
            { contents -> !contents.userCreated },
            { contents -> contents.copy(userCreated = true) }
        )

        // Login newly-created user
        model.loginUser()
    }
}
