/*
 * Fetches the data for registering a new payment card, and exposes it as screen contents for the
 * web-view screen. State moves through UPDATE_INITIATED, then Updating with contents when the
 * fetch succeeds, then Updated when the activity reports a loaded page. A failed fetch moves it
 * through UPDATE_FAILED. isCloseUrl and isIntent classify URLs for the activity's WebViewClient.
 */
package dk.talromex.screens_mvp.payment_cards

import arrow.core.raise.fold

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.user.PaymentCardEndpoints
import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.SessionManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import io.ktor.http.Url

import javax.inject.Inject
import kotlinx.coroutines.launch

class AddPaymentCardWebViewPresenter @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
) : ScreenPresenter<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenView>() {

    /**
     * Loads only while there are no contents, so returning from a popup or an external app neither
     * refetches nor reloads the page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    override fun onActionButtonClicked() {
        /* no-op */
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // The handled result becomes the new state. An error applies UPDATE_FAILED to the
            // state as it is when the call returns.
            state =
                with(PaymentCardEndpoints) { backendClient
                    .getRegisterNewCard() }
                    .fold(
                        recover = {
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        },
                        transform = { beginRegisterNewCard ->
                            when (beginRegisterNewCard) {
                                is RegisterNewCardWithWebView -> {
                                    // Only the page URL gets the locale and session query
                                    // parameters. closeUrl is kept as it came, and isCloseUrl
                                    // compares against it.
                                    beginRegisterNewCard.copy(
                                        webView =
                                        beginRegisterNewCard.webView.copy(
                                            url = Url(beginRegisterNewCard.webView.url.withTalroMexQueryParameters(localeProvider, sessionManager).toString()),
                                        ),
                                    )
                                }
                            }.let {
                                // Success stays in Updating rather than Updated, so the spinner
                                // remains until onPageLoaded.
                                ScreenState.ScreenStateWithContents.Updating(
                                    contents =
                                    AddPaymentCardWebViewScreenContents(
                                        registerNewCard = it,
                                    ),
                                )
                            }
                        },
                    )
        }
    }

    /**
     * Reads the close URL from the current contents, which exist once showContents has loaded a
     * URL. The comparison is a plain string prefix test.
     */
    fun isCloseUrl(url: String): Boolean {
        val currentState = state
        return when (
            val registerData = currentState.requireContents().registerNewCard
        ) {
            is RegisterNewCardWithWebView ->
                url.startsWith(registerData.webView.closeUrl.toString())
        }
    }

    /**
     * Case-sensitive test for the `intent:` scheme prefix.
     */
    fun isIntent(url: String) = url.startsWith("intent:")

    /**
     * Keeps the current contents and marks them Updated. It is called for every finished page, so
     * repeated calls only restore the same state.
     */
    fun onPageLoaded() {
        state = ScreenState.ScreenStateWithContents.Updated(state.requireContents())
    }
}
