/*
 * Runs the newsletter consent screen. On resume without contents, it fetches the user's newsletter
 * flow and builds contents from the modal type in args and the returned partners URL. Opening a
 * link launches a web view, and a link matching the partners URL first marks the request as having
 * read about partners. Proceeding records the consent and posts the request. On success it clears
 * the prepared request and opens the initial logged-in screen. The request itself lives in the
 * prepare interactor: reads come from it and writes go to it.
 */
package dk.talromex.screens_mvp.newsletterconsent

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

class NewsletterConsentPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val prepareNewsletterConsentRequestInteractor: PrepareNewsletterConsentRequestInteractor,
) : ScreenPresenter<NewsletterConsentScreenArgs, NewsletterConsentScreenContents, NewsletterConsentScreenView>() {

    // The interactor holds the request; the presenter keeps a copy in sync with it.
    private var newsletterConsentRequest: NewsletterConsentRequest =
        prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        get() = prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        set(value) {
            field = value
            // Writes reach the interactor, so the flags set here stay there until clear() runs
            // after a successful post.
            prepareNewsletterConsentRequestInteractor.newsletterConsentRequest = value
        }

    private fun load() {
        // The loading event is set before the launch, so the view shows progress while the fetch
        // runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // fold turns the result into the next state: failure moves the current state to
            // failed, and success replaces it with Updated contents. The partners URL is re-parsed
            // from its string, and toHttpUrl throws on text it cannot parse.
            state = with(UserEndpoints) { backendClient.getUserNewsletterFlow() }.fold(
                recover = {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = {
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = NewsletterConsentScreenContents(
                            newsletterConsentModalType = args.newsletterConsentModalType,
                            partnersUrl = it.partnersUrl.toString().toHttpUrl()
                        )
                    )
                }
            )
        }
    }

    override fun onActionButtonClicked() {
        // Intentionally left empty
    }

    fun onOpenUrl(url: String) {
        // Only an exact string match with the loaded partners URL sets readAboutPartners; other
        // links just open.
        if (url == state.requireContents().partnersUrl.toString()) {
            newsletterConsentRequest = newsletterConsentRequest.copy(readAboutPartners = true)
        }

        // Every URL, partners or not, opens in the web view screen with an empty title.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = url.toHttpUrl()
            )
        )
    }

    fun onProceed(consent: Boolean) {
        // Consent is stored before the post, so it stays in the interactor even if the post fails.
        newsletterConsentRequest = newsletterConsentRequest.copy(consent = consent)

        // The state is captured before the loading event so the success branch can show the same
        // contents again.
        val initialState = state

        // Proceeding needs loaded contents; without them require throws IllegalArgumentException.
        require(initialState is ScreenState.ScreenStateWithContents)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // Failure shows an unknown-error message and marks the update failed. Success restores
            // the earlier contents, clears the prepared request, then opens the initial logged-in
            // screen.
            with(UserEndpoints) { backendClient.postNewsletterConsent(newsletterConsentRequest) }.fold(
                recover = {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = {
                    state = ScreenState.ScreenStateWithContents.Updated(
                        contents = initialState.contents
                    )
                    prepareNewsletterConsentRequestInteractor.clear()
                    openInitialLoggedInScreenInteractor.open()
                }
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Existing contents skip the reload, so coming back to the screen keeps them instead of
        // fetching again.
        if (state is ScreenState.ScreenStateWithContents<*>) return

        load()
    }
}
