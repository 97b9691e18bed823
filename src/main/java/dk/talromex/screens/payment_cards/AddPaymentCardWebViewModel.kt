/*
 * Runs the web page for adding a payment card. On restart it fetches card-registration data from
 * the backend and adds locale and consent query parameters to the page URL. It then stores that
 * URL in the screen contents, and the base web-screen model loads it through the lenses declared
 * below. The state always moves through update-initiated, then either to Updating with fresh
 * contents or to update-failed.
 */
package dk.talromex.screens.payment_cards

import android.net.Uri

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.PaymentCardEndpoints
import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.web.FilePickerConfiguration
import dk.talromex.screens.web.TalroMexWebScreenViewModel
import dk.talromex.utils.UserConsentManager
import dk.talromex.backend.utils.network.UrlUtils

import io.ktor.http.Url

import arrow.core.raise.fold

import arrow.optics.Lens
import javax.inject.Inject

/**
 * The locale and consent services are used only to build the query parameters of the starting URL.
 */
class AddPaymentCardWebViewModel @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val userConsentManager: UserConsentManager,
) : TalroMexWebScreenViewModel<AddPaymentCardWebScreenArgs, AddPaymentCardWebScreenContents>() {
    /**
     * The anonymous subclass keeps the generic contents type, which Jackson needs to rebuild a
     * ScreenState that a plain class literal would leave erased.
     */
    override val stateTypeReference: TypeReference<ScreenState<AddPaymentCardWebScreenContents>> =
        object : TypeReference<ScreenState<AddPaymentCardWebScreenContents>>() {}
    /**
     * These lenses let the base class read and replace single fields of the contents without
     * knowing its concrete type.
     */
    override val contentsCurrentUrlLens: Lens<AddPaymentCardWebScreenContents, Url?> =
        AddPaymentCardWebScreenContents.currentUrl
    override val contentsPageLoadErrorLens: Lens<AddPaymentCardWebScreenContents, Boolean> =
        AddPaymentCardWebScreenContents.pageLoadError
    override val contentsActiveFilePickerConfiguration: Lens<AddPaymentCardWebScreenContents, FilePickerConfiguration?> =
        AddPaymentCardWebScreenContents.activeFilePickerConfiguration
    override val contentsLaunchFilePickerConfigurations: Lens<AddPaymentCardWebScreenContents, List<FilePickerConfiguration>?> =
        AddPaymentCardWebScreenContents.launchFilePickerConfigurations
    override val contentsRequestUrlLens: Lens<AddPaymentCardWebScreenContents, Url?> =
        AddPaymentCardWebScreenContents.requestUrl

    /**
     * The check is a prefix test, so a close URL with a path also matches that path with a query
     * string appended. The when has one branch, so a new RegisterNewCard subtype needs a branch
     * here and in restart.
     */
    override fun isCloseUri(contents: AddPaymentCardWebScreenContents, uri: Uri): Boolean =
        if (super.isCloseUri(contents, uri)) true else when (val registerNewCard = contents.registerNewCard) {
            is RegisterNewCardWithWebView -> uri.toString().startsWith(registerNewCard.webView.closeUrl.toString())
        }

    override suspend fun restart() {
        // The snapshot taken here is the one both result handlers work from.
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The request's outcome picks one of the two handlers below; neither runs before it
            // completes.
            with(PaymentCardEndpoints) { backendClient.getRegisterNewCard() }.fold(
                {
                    withStateSnapshot {
                        // Only screens that already show contents get an error HUD
                        when (state) {
                            is ScreenState.Failed,
                            is ScreenState.Loading,
                            is ScreenState.Initializing,
                            -> Unit
                            is ScreenState.ScreenStateWithContents ->
                                showProgressHUD(ProgressHUDState.errorUnknown())
                        }
                        // The failed event is applied whether or not a HUD was shown, so a screen
                        // with no contents still leaves its loading state.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { registerNewCard ->
                    when (registerNewCard) {
                        is RegisterNewCardWithWebView ->
                            ScreenState.ScreenStateWithContents.Updating(
                                contents = AddPaymentCardWebScreenContents(
                                    activeFilePickerConfiguration = null,
                                    captureBackPresses = args.captureBackPresses,
                                    currentUrl = null,
                                    launchFilePickerConfigurations = null,
                                    pageLoadError = false,
                                    registerNewCard = registerNewCard,
                                    requestUrl = with(UrlUtils) { registerNewCard.webView.url.withTalroMexQueryParameters(
                                        backendClient.backendClientConfiguration,
                                        userConsentManager.getCMPInfo(),
                                        localeProvider.localeName,
                                        localeProvider.regionName,
                                    ) },
                                    topBarVisibility = args.topBarVisibility,
                                )
                            ).let { updateState(it) }
                    }
                }
            )
        }
    }
}
