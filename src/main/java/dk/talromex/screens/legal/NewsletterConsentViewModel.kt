package dk.talromex.screens.legal

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.data.local.NewsletterConsentRequestStorage
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import io.ktor.http.Url
import javax.inject.Inject

/**
 * Last step of the newsletter consent flow: sends the request built along the flow with the
 * user's answer, then clears it and opens the first logged-in screen.
 */
class NewsletterConsentViewModel @Inject constructor(
    internal val newsletterConsentRequestStorage: NewsletterConsentRequestStorage,
    internal val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
) : ScreenViewModel<NewsletterConsentScreenArgs, NewsletterConsentScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<NewsletterConsentScreenContents>> =
        object : TypeReference<ScreenState<NewsletterConsentScreenContents>>() {}

    /**
     * Read and written through the storage, which the privacy policy screen filled in before.
     */
    internal var newsletterConsentRequest: NewsletterConsentRequest
        get() = newsletterConsentRequestStorage.newsletterConsentRequest
        set(value) {
            newsletterConsentRequestStorage.newsletterConsentRequest = value
        }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.getUserNewsletterFlow() }.fold(
                { error -> onLoadError(error) },
                { flow -> onFlowLoaded(flow) },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }

    /**
     * The answer is stored in the request first, so a failed send keeps it for the next try.
     */
    fun onProceed(consent: Boolean) {
        newsletterConsentRequest = newsletterConsentRequest.copy(consent = consent)

        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.postNewsletterConsent(newsletterConsentRequest) }.fold(
                { error -> onProceedError(error) },
                { onProceedSucceeded(stateSnapshot) },
            )
        }
    }

    fun onLinkClicked(url: Url) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            onLinkClicked(url, contents)
        }
    }
}
