/*
 * Turns a card-registration result into the add-card web screen's Updating state. invoke runs with
 * the view model as receiver, so args, backendClient, localeProvider, userConsentManager and
 * updateState all come from that model. Only the web view card variant is handled, and its page
 * URL is extended before being stored in the new contents.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.screens.ScreenState
import dk.talromex.utils.network.UrlUtils

class AddPaymentCardWebViewModelRegisterCardHandler(
    private val model: AddPaymentCardWebViewModel,
) {
    suspend operator fun invoke(
        card: RegisterNewCard,
    ) = with(model) {
        when (card) {
            is RegisterNewCardWithWebView -> {
                updateState(ScreenState.ScreenStateWithContents.Updating(
                    AddPaymentCardWebScreenContents(
                        null,
                        args.captureBackPresses,
                        null,
                        null,
                        false,
                        card,
                        with(UrlUtils) {
                            // The stored URL gets query parameters built from the backend client's
                            // configuration, the locale provider and the user consent manager.
                            card.webView.url.withTalroMexQueryParameters(
                                backendClientConfiguration = backendClient.backendClientConfiguration,
                                localeProvider = localeProvider,
                                userConsentManager = userConsentManager,
                            )
                        },
                        args.topBarVisibility
                    )
                ))
            }
        }.exhaustive
    }
}
