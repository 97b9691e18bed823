/*
 * Drives the onboarding screen: on resume, while the state has no contents yet, it tracks the
 * sign-up view, asks the backend to resolve any deep link, opens a web view for URL destinations
 * and then publishes the screen contents. Facebook and Google sign-in callbacks route the user to
 * log-in, sign-up or the first logged-in screen. The openInitialLoggedInScreenInteractor is shared
 * state: its deep link is cleared once handled here, and its newsletter consent type must be set
 * before open() is called.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.destinations.DestinationRequest
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.FacebookManager
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.GoogleSignInManager
import dk.talromex.utils.L10n
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
) : ScreenViewModel<OnboardingScreenArgs, OnboardingScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<OnboardingScreenContents>,
     * which erasure would otherwise lose, so Jackson can rebuild the state with the right contents
     * type.
     */
    override val stateTypeReference: TypeReference<ScreenState<OnboardingScreenContents>> =
        object : TypeReference<ScreenState<OnboardingScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // Setup runs only while the snapshot has no contents, so a later resume, such as
            // coming back from the web view with an Updated state, does not track the view again
            // or resolve the deep link a second time.
            if (it !is ScreenState.ScreenStateWithContents) {
                appEventTracker.track(AppEvent.SIGN_UP_VIEWED)
                // Resolves the deep link, if any, to a destination
                effect<BackendClientError<Unit>, Destination?> {
                    // With no deep link, the block yields null and the transform's else branch
                    // does nothing. A backend failure raised through bind takes the recover branch
                    // instead.
                    args.deepLinkUrl?.let { deepLinkUrl ->
                        with(OtherEndpoints) { backendClient.postDestination(DestinationRequest.Url(deepLinkUrl)) }.bind().destination
                    }
                }.fold(
                    recover = {
                        withStateSnapshot { currentState ->
                            if (currentState is ScreenState.ScreenStateWithContents) {
                                // A fresh snapshot is taken here, and the error message is emitted
                                // only if it already has contents. Either way the UPDATE_FAILED
                                // event is applied to that snapshot.
                                emitMessageErrorUnknown()
                            }
                            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    transform = {
                        when (it) {
                            is Destination.Url -> {
                                // Only a Destination.Url is acted on, opened in a web view with an
                                // empty title. Any other destination type falls through to Unit.
                                navigate(
                                    ScreenNavigation.Start(
                                        SimpleTalroMexWebViewScreenArgs(
                                            title = "",
                                            url = it.url,
                                        ),
                                    ),
                                )
                                // The interactor's deep link is cleared only on this path. Failed,
                                // absent or non-URL outcomes leave its value as it was.
                                openInitialLoggedInScreenInteractor.deepLinkUrl = null
                            }

                            else -> Unit
                        }
                    },
                )
                // This runs after fold in every outcome (resolved, failed or no deep link), with
                // authentication starting as null and the brand taken from the environment config.
                val state = OnboardingScreenContents(authentication = null, brand = environmentConfig.brand)
                updateState(ScreenState.ScreenStateWithContents.Updated(state))
            }
        }
    }

    fun onContinueWithEmailClicked() {
        navigate(
            ScreenNavigation.Start(
                LogInOrSignUpScreenArgs,
            ),
        )
    }

    /**
     * EmailTaken shows a message and opens log-in prefilled with the taken email. Unknown shows
     * the generic error, and any other error subtype is ignored.
     */
    fun onFacebookError(error: FacebookManager.FacebookError) {
        if (error is FacebookManager.FacebookError.EmailTaken) {
            emitMessage(L10n.Error.facebookEmailTaken)
            navigate(
                ScreenNavigation.Start(
                    LogInScreenArgs(email = error.email),
                ),
            )
        } else if (error is FacebookManager.FacebookError.Unknown) {
            emitMessageErrorUnknown()
        }
    }

    fun onFacebookSuccess(result: FacebookManager.FacebookResult) {
        if (result is FacebookManager.FacebookResult.Success) {
            firebaseEventTracker.track(FirebaseEvent.LOGIN)
            // The consent type is mapped by enum constant name, so a null stays null and a name
            // with no matching constant makes valueOf throw IllegalArgumentException. It is set
            // before open() so the interactor reads the new value.
            openInitialLoggedInScreenInteractor.newsletterConsentModalType = result.newsletterConsentModalType?.let { NewsletterConsentModalType.valueOf(it.name) }
            openInitialLoggedInScreenInteractor.open()
            // Finish runs only after open() has been asked to show the logged-in screen.
            navigate(ScreenNavigation.Finish)
        } else if (result is FacebookManager.FacebookResult.MissingCountry) {
            // MissingCountry carries the email into sign-up together with the Facebook token.
            navigate(
                ScreenNavigation.Start(
                    SignUpScreenArgs(
                        email = result.email,
                        firstName = result.firstName,
                        lastName = result.lastName,
                        socialLogin = SocialLogin.Facebook(
                            token = result.token,
                        ),
                    ),
                ),
            )
        } else if (result is FacebookManager.FacebookResult.MissingInformation) {
            // MissingInformation passes a null email but keeps the names and token. Other result
            // subtypes do nothing.
            navigate(
                ScreenNavigation.Start(
                    SignUpScreenArgs(
                        email = null,
                        firstName = result.firstName,
                        lastName = result.lastName,
                        socialLogin = SocialLogin.Facebook(
                            token = result.token,
                        ),
                    ),
                ),
            )
        }
    }

    fun onGoogleSignInError(error: GoogleSignInManager.GoogleSignInError) {
        if (error is GoogleSignInManager.GoogleSignInError.EmailTaken) {
            // Google's EmailTaken reuses the facebookEmailTaken string, then opens log-in with the
            // email prefilled, as in the Facebook flow.
            emitMessage(L10n.Error.facebookEmailTaken)
            navigate(
                ScreenNavigation.Start(
                    LogInScreenArgs(email = error.email),
                ),
            )
        } else if (error is GoogleSignInManager.GoogleSignInError.Unknown) {
            emitMessageErrorUnknown()
        }
    }

    /**
     * Same success, missing-country and missing-information routing as onFacebookSuccess, except
     * the sign-up args carry SocialLogin.Google with the Google token.
     */
    fun onGoogleSignInSuccess(result: GoogleSignInManager.GoogleSignInResult) {
        if (result is GoogleSignInManager.GoogleSignInResult.Success) {
            firebaseEventTracker.track(FirebaseEvent.LOGIN)
            openInitialLoggedInScreenInteractor.newsletterConsentModalType = result.newsletterConsentModalType?.let { NewsletterConsentModalType.valueOf(it.name) }
            openInitialLoggedInScreenInteractor.open()
            navigate(ScreenNavigation.Finish)
        } else if (result is GoogleSignInManager.GoogleSignInResult.MissingCountry) {
            navigate(
                ScreenNavigation.Start(
                    SignUpScreenArgs(
                        email = result.email,
                        firstName = result.firstName,
                        lastName = result.lastName,
                        socialLogin = SocialLogin.Google(
                            token = result.token,
                        ),
                    ),
                ),
            )
        } else if (result is GoogleSignInManager.GoogleSignInResult.MissingInformation) {
            navigate(
                ScreenNavigation.Start(
                    SignUpScreenArgs(
                        email = null,
                        firstName = result.firstName,
                        lastName = result.lastName,
                        socialLogin = SocialLogin.Google(
                            token = result.token,
                        ),
                    ),
                ),
            )
        }
    }
}
