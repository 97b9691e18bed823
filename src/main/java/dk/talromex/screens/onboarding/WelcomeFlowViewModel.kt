package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import apicall.handle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch

/**
 * Drives a paged welcome flow. Its last step sends the newsletter consent and then closes the
 * screen.
 */
class WelcomeFlowViewModel : ScreenViewModel<WelcomeFlowScreenArgs, WelcomeFlowScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<WelcomeFlowScreenContents>> =
        object : TypeReference<ScreenState<WelcomeFlowScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            handle(
                UserEndpoints.getUserWelcomeFlow(backendClient),
                {
                    // Reads the state again at failure time, because the snapshot taken before the
                    // request may be stale by then.
                    withStateSnapshot { currentState ->
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { welcomeFlow ->
                    // Keyless and ridesharing pages are only shown when the backend enables them
                    val pages = listOfNotNull(
                        WelcomeStepPage.WELCOME,
                        WelcomeStepPage.STRATEGY,
                        WelcomeStepPage.RENTAL,
                        WelcomeStepPage.KEYLESS.takeIf { welcomeFlow.showKeyless },
                        WelcomeStepPage.LEASING,
                        WelcomeStepPage.RIDESHARING.takeIf { welcomeFlow.showRidesharing },
                        WelcomeStepPage.MARKETING,
                    )
                    // Always starts on the first page. The list holds at least five fixed pages,
                    // so index 0 is always valid.
                    val contents = WelcomeFlowScreenContents(currentPageIndex = 0, pages = pages)
                    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
                },
            )
        }
    }

    fun onCurrentPageIndexChanged(currentPageIndex: Int) {
        viewModelScope.launch {
            // Skips the update when the index is unchanged, so a pager reporting the position it
            // was just set to causes no redundant state change.
            updateExistingContentsIfNeeded(
                { contents -> currentPageIndex != contents.currentPageIndex },
                { contents -> contents.copy(currentPageIndex = currentPageIndex) },
            )
        }
    }

    fun onNextButtonClicked() {
        viewModelScope.launch {
            // Stops on the last page: with 7 pages, lastIndex is 6 and the index never goes past
            // it.
            updateExistingContentsIfNeeded(
                { contents -> contents.currentPageIndex < contents.pages.lastIndex },
                { contents -> contents.copy(currentPageIndex = contents.currentPageIndex + 1) },
            )
        }
    }

    fun onProceed(consent: Boolean) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val endpoint = UserEndpoints.postNewsletterConsent(
                backendClient,
                NewsletterConsentRequest(
                    consent,
                    null,
                    null,
                    NewsletterConsentRequest.Source.POST_SIGNUP_MODAL,
                ),
            )

            // Success leaves the screen state as it is, because the screen finishes. Only failure
            // marks the update as failed.
            handle(
                endpoint = endpoint,
                onError = {
                    withStateSnapshot { currentState ->
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                onSuccess = { resp ->
                    sideEffectHandler.setOfferWalletResponse(offerWalletResponse = resp.user.offerWallet)
                    sideEffectHandler.setToast(Toast(title = "Tusind tak! Din konto er nu aktiv"))
                    sideEffectHandler.finish()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Loads the contents only when none are shown yet
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }
}
