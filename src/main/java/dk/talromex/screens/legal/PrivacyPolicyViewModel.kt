package dk.talromex.screens.legal

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.data.local.NewsletterConsentRequestStorage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import io.ktor.http.Url
import javax.inject.Inject

/**
 * First step of the newsletter consent flow: shows the privacy policy link, records in the shared
 * request whether it was read, and opens the consent screen.
 */
class PrivacyPolicyViewModel @Inject constructor(
    internal val newsletterConsentRequestStorage: NewsletterConsentRequestStorage,
) : ScreenViewModel<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<PrivacyPolicyScreenContents>> =
        object : TypeReference<ScreenState<PrivacyPolicyScreenContents>>() {}

    /**
     * Read and written through the storage, so the consent screen that follows sends the same
     * request.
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
                { flow -> onUserNewsletterFlow(flow) },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Only a screen without contents loads, and only then is the request's source set from the
        // modal type this flow was opened for.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                newsletterConsentRequest = newsletterConsentRequest.copy(
                    source = when (args.newsletterConsentModalType) {
                        NewsletterConsentModalType.EXISTING_USER_MODAL -> NewsletterConsentRequest.Source.EXISTING_USER_MODAL
                        NewsletterConsentModalType.EXISTING_USER_MODAL_V2 -> NewsletterConsentRequest.Source.EXISTING_USER_MODAL_V2
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL -> NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 -> NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL_V2
                    }
                )
                load()
            }
        }
    }

    fun onLinkClicked(url: Url) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            onLinkClicked(url, contents)
        }
    }

    fun onActionButtonClicked() {
        navigate(
            ScreenNavigation.Start(
                NewsletterConsentScreenArgs(newsletterConsentModalType = args.newsletterConsentModalType)
            )
        )
    }
}
