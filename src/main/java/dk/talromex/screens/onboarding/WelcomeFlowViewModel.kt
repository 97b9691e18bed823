/*
 * Runs the onboarding welcome screen. On resume, if no contents are shown, it fetches the welcome
 * flow from the backend and builds the ordered page list, starting at index 0. Page changes from
 * the pager or the next button rewrite the existing contents only when their predicate passes.
 * Proceeding posts the newsletter consent. Each backend call first marks the state with
 * UPDATE_INITIATED.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class WelcomeFlowViewModel @Inject constructor() : ScreenViewModel<WelcomeFlowScreenArgs, WelcomeFlowScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<WelcomeFlowScreenContents>> =
        WelcomeFlowViewModelStateTypeReferenceClosure()

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The failure branch takes a fresh snapshot instead of reusing the earlier state, so
            // UPDATE_FAILED is applied to the state that already carries UPDATE_INITIATED.
            with(UserEndpoints) { backendClient.getUserWelcomeFlow() }.fold(
                {
                    withStateSnapshot { currentState ->
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { welcomeFlow ->
                    // The keyless page is only shown when the backend enables it
                    val pages = listOfNotNull(
                        WelcomeStepPage.WELCOME,
                        WelcomeStepPage.STRATEGY,
                        WelcomeStepPage.RENTAL,
                        WelcomeStepPage.KEYLESS.takeIf { welcomeFlow.showKeyless },
                        WelcomeStepPage.LEASING,
                        WelcomeStepPage.MARKETING,
                    )
                    // With showKeyless false there are five pages and KEYLESS is absent; with it
                    // true there are six. Index 0 is always WELCOME, and these contents replace
                    // whatever was held before.
                    val contents = WelcomeFlowScreenContents(currentPageIndex = 0, welcomeStepPages = pages)
                    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
                },
            )
        }
    }

    fun onCurrentPageIndexChanged(currentPageIndex: Int) {
        viewModelScope.launch {
            // The predicate skips the update when the index already matches, so repeated reports
            // of the same page leave the state untouched.
            updateExistingContentsIfNeeded(
                { contents -> currentPageIndex != contents.currentPageIndex },
                WelcomeFlowViewModelOnCurrentPageIndexChangedClosure1x2(currentPageIndex),
            )
        }
    }

    fun onNextButtonClicked() {
        viewModelScope.launch {
            // Stops on the last page: with 6 pages, lastIndex is 5 and the index never goes past
            // it.
            updateExistingContentsIfNeeded(
                WelcomeFlowViewModelOnNextButtonClickedClosure1x1(),
                WelcomeFlowViewModelOnNextButtonClickedClosure1x2(),
            )
        }
    }

    fun onProceed(consent: Boolean) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) {
                // Only the consent flag is sent; the two middle fields stay null, and the source
                // marks the request as coming from the post-signup modal.
                backendClient.postNewsletterConsent(
                    NewsletterConsentRequest(
                        consent,
                        null,
                        null,
                        NewsletterConsentRequest.Source.POST_SIGNUP_MODAL,
                    ),
                )
            }.fold(
                WelcomeFlowViewModelOnProceedClosure1x1(this@WelcomeFlowViewModel),
                WelcomeFlowViewModelOnProceedClosure1x2(this@WelcomeFlowViewModel),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Loads the contents only when none are shown yet
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                // The check runs inside a state snapshot, so a resume while contents exist does
                // not refetch or reset the current page.
                load()
            }
        }
    }
}
