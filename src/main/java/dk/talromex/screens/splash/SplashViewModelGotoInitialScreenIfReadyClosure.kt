/*
 * Decides whether the splash screen may leave, and where it goes next. It returns early until an
 * acceptable API version status is known and the intro animation has completed. Then authenticated
 * users get the initial logged-in screen opened, others are started on onboarding, and the splash
 * screen finishes in both cases.
 */
package dk.talromex.screens.splash

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelGotoInitialScreenIfReadyClosure(
    private val allowDeprecatedApiVersionStatus: Boolean,
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope, ScreenStateWithContents<SplashScreenContents>) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        state: ScreenStateWithContents<SplashScreenContents>,
    ) {
        val contents = state.contents
        // A null status means the version check has not produced a result yet, so nothing happens.
        val apiVersionStatus = contents.apiVersionStatus ?: return

        when (apiVersionStatus) {
            ApiVersionStatus.SUPPORTED -> {
                // Ok, continue
            }
            ApiVersionStatus.DEPRECATED -> {
                // A deprecated API blocks navigation unless the caller allowed it.
                if (allowDeprecatedApiVersionStatus) {
                    // Ok, continue
                } else {
                    return
                }
            }
            // Error and removed statuses never lead to navigation from here.
            ApiVersionStatus.ERROR, ApiVersionStatus.REMOVED -> return
        }

        // Wait until the intro smile animation has completed
        if (!contents.introSmileAnimationCompleted) return

        if (viewModel.sessionManager.isUserAuthenticated()) {
            viewModel.openInitialLoggedInScreenInteractor.open()
            viewModel.navigate(ScreenNavigation.Finish)
        } else {
            // The deep link URL held by the interactor is passed on to onboarding.
            viewModel.navigate(
                ScreenNavigation.Start(
                    OnboardingScreenArgs(null, viewModel.openInitialLoggedInScreenInteractor.deepLinkUrl, true),
                ),
            )

            // Now finish the splash screen
            viewModel.navigate(ScreenNavigation.Finish)
        }
    }
}
