/*
 * Runs the web view screen for creating a rental ad, built on the shared TalroMex web screen view
 * model. The lens and configuration properties let the base class read and write file pickers,
 * load errors and URLs inside CreateRentalAdWebScreenContents. restart seeds that state from the
 * screen args. shouldInterceptUri decides which navigations stay in the web view and which are
 * handed off. When the web page reports that a car was created, onCarCreationCompleted resets the
 * user tabs mode and starts a new native screen stack.
 */
package dk.talromex.screens.rental_ad.create

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.utils.network.UrlUtils
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.web.TalroMexWebScreenViewModel
import dk.talromex.utils.UserConsentManager

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CreateRentalAdWebViewModel @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val userConsentManager: UserConsentManager,
    private val userSettingsDataStore: UserSettingsDataStore,
) : TalroMexWebScreenViewModel<CreateRentalAdWebScreenArgs, CreateRentalAdWebScreenContents>() {

    /**
     * The anonymous TypeReference subclass keeps the generic argument at runtime, so Jackson can
     * rebuild the full ScreenState<CreateRentalAdWebScreenContents> type.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<CreateRentalAdWebScreenContents>>() {}

    override val contentsLaunchFilePickerConfigurations =
        CreateRentalAdWebScreenContents.launchFilePickerConfigurations

    override val contentsActiveFilePickerConfiguration =
        CreateRentalAdWebScreenContents.activeFilePickerConfiguration

    override val contentsPageLoadErrorLens =
        CreateRentalAdWebScreenContents.pageLoadError

    override val contentsRequestUrlLens =
        CreateRentalAdWebScreenContents.requestUrl

    override val contentsCurrentUrlLens =
        CreateRentalAdWebScreenContents.currentUrl

    /**
     * The base class gets the first say. Only redirects to TalroMex-hosted pages load in the web
     * view. Any other URI returns true, including a link the user taps to a TalroMex host, because
     * it is not a redirect.
     */
    override fun shouldInterceptUri(contents: CreateRentalAdWebScreenContents, isRedirect: Boolean, uri: Uri): Boolean {
        if (super.shouldInterceptUri(contents, isRedirect, uri)) return true

        if (isRedirect && uri.host?.let { runBlocking { UrlUtils.isTalroMexHosted(backendClient.backendClientConfiguration, it) } } == true) {
            // Follow redirect host pages
            return false
        }

        // Catch all the rest for URI interception
        return true
    }

    /**
     * With hasMultipleCars true, the stack is the main screen on YourCars with the edit profile
     * screen for rentalAdId on top. With false, the null is dropped by listOfNotNull, leaving only
     * the main screen on YourCar.
     */
    fun onCarCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
        viewModelScope.launch {
            // This runs in the same coroutine before navigate, so the tabs mode is cleared before
            // the main screen is shown.
            userSettingsDataStore.updateUserTabsMode(null)
            navigate(
                ScreenNavigation.StartStack(
                    listOfNotNull(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                            tabType = if (hasMultipleCars) UserTabType.YourCars else UserTabType.YourCar
                        ),
                        if (hasMultipleCars) RentalAdEditProfileScreenArgs(rentalAdId) else null
                    )
                )
            )
        }
    }

    /**
     * This always starts over in the Updating state with no picker, no error and no current URL,
     * so a restart discards any earlier page state.
     */
    override suspend fun restart() {
        val screenArgs = args

        updateState(
            ScreenState.ScreenStateWithContents.Updating(
                CreateRentalAdWebScreenContents(
                    activeFilePickerConfiguration = null,
                    captureBackPresses = screenArgs.captureBackPresses,
                    currentUrl = null,
                    launchFilePickerConfigurations = null,
                    pageLoadError = false,
                    requestUrl = with(UrlUtils) { screenArgs.url.withTalroMexQueryParameters(
                        backendClient.backendClientConfiguration,
                        userConsentManager.getCMPInfo(),
                        localeProvider.localeName,
                        localeProvider.regionName,
                    ) },
                    topBarVisibility = screenArgs.topBarVisibility,
                ),
            ),
        )
    }
}
