/*
 * Drives the privacy policy step of the newsletter flow. It fetches the policy URL from the user
 * newsletter-flow endpoint and records consent details in a request held by
 * PrepareNewsletterConsentRequestInteractor. onCreate stamps the request's source from the modal
 * type, and onResume loads contents while none are held. onOpenUrl marks the policy accepted when
 * its own link is opened. The action button moves on to the newsletter consent screen with the
 * same modal type.
 */
package dk.talromex.screens_mvp.newsletterconsent

import arrow.core.raise.fold

import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrl

class PrivacyPolicyPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val prepareNewsletterConsentRequestInteractor: PrepareNewsletterConsentRequestInteractor
) :
    ScreenPresenter<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents, PrivacyPolicyScreenView>() {

    // Reads always go through the interactor; writes update both the field and the interactor
    private var newsletterConsentRequest: NewsletterConsentRequest =
        prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        get() = prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        set(value) {
            field = value
            prepareNewsletterConsentRequestInteractor.newsletterConsentRequest = value
        }

    private fun load() {
        // The state moves to UPDATE_INITIATED before launching. callApi's first lambda handles
        // failure by applying UPDATE_FAILED to the state current at that moment. The second builds
        // Updated contents from the response's privacyPolicyUrl, and whichever result comes back
        // becomes the new state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            state = with(UserEndpoints) { backendClient.getUserNewsletterFlow() }.fold(
                {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                {
                    ScreenState.ScreenStateWithContents.Updated(
                        PrivacyPolicyScreenContents(
                            privacyPolicyUrl = it.privacyPolicyUrl.toString().toHttpUrl()
                        )
                    )
                }
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Once a load has succeeded, returning here, for example from the web view, does not
        // refetch. Any state without contents triggers a new load on every resume.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }

    fun onOpenUrl(url: String) {
        // Matching is on exact strings. The activity's anchor uses privacyPolicyUrl's string form,
        // so a tap on it sets privacyPolicyAccepted, while any other link opens without changing
        // the request. The only caller is a link built in showContents, so contents exist when
        // requireContents runs.
        if (url == state.requireContents().privacyPolicyUrl.toString()) {
            newsletterConsentRequest = newsletterConsentRequest.copy(
                readAboutPrivacyPolicy = true
            )
        }

        // Every tapped URL, whether the policy or not, opens in the web view screen with an empty
        // title. toHttpUrl throws on a string that is not an http or https URL.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = url.toHttpUrl()
            )
        )
    }

    override fun onActionButtonClicked() {
        navigationController.startScreen(
            NewsletterConsentScreenArgs(
                newsletterConsentModalType = args.newsletterConsentModalType
            )
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Maps each modal type one-to-one onto the request source of the same name; for example,
        // UNSUBSCRIBED_USER_MODAL_V2 becomes Source.UNSUBSCRIBED_USER_MODAL_V2. The setter writes
        // the copy through to the interactor.
        newsletterConsentRequest = newsletterConsentRequest.copy(
            source = when (args.newsletterConsentModalType) {
                LoginData.NewsletterConsentModalType.EXISTING_USER_MODAL_V2 ->
                    NewsletterConsentRequest.Source.EXISTING_USER_MODAL_V2

                LoginData.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 ->
                    NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL_V2

                LoginData.NewsletterConsentModalType.EXISTING_USER_MODAL ->
                    NewsletterConsentRequest.Source.EXISTING_USER_MODAL

                LoginData.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL ->
                    NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL
            }
        )
    }
}
