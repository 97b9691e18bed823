/*
 * Loads the user's rental search from the backend each time the screen resumes, and turns the
 * result into screen state. A failed fetch hands the current state a failure event. A successful
 * fetch replaces the state with new contents built from the brand, the sign-in status and the
 * returned data. The tap handlers open a web view, the favorites list or the location picker, and
 * copying text shows a success HUD.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class SearchRentalTabViewModel @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val sessionManager: SessionManager,
) : ScreenViewModel<SearchRentalTabScreenArgs, SearchRentalTabScreenContents>() {

    /**
     * Passes the full generic state type to the base class, since the runtime class alone would
     * lose the type argument.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<SearchRentalTabScreenContents>>() {}

    private fun load() {
        // The coroutine is tied to the view model's scope, so a pending fetch is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            // fold runs the first lambda on an error and the second on success.
            with(RentalAdEndpoints) { backendClient.getUserSearchRental() }.fold(
                {
                    // Reading a snapshot of the current state lets the failure path tell a first
                    // load from a refresh.
                    withStateSnapshot {
                        // Only show the error dialog when refreshing already
                        // loaded contents, not when loading for the first time.
                        if (it is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        // The current state works out its own failed form, so the result depends
                        // on whether contents were already shown.
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { rentalSearchDto ->
                    withStateSnapshot {
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                SearchRentalTabScreenContents(
                                    brand = environmentConfig.brand,
                                    isUserAuthenticated = sessionManager.isUserAuthenticated(),
                                    userSearchRental = rentalSearchDto,
                                ),
                            ),
                        )
                    }
                },
            )
        }
    }

    fun onLinkClicked(url: HttpUrl) {
        navigate(
            ScreenNavigation.Start(
                args = SimpleTalroMexWebViewScreenArgs(
                    title = "",
                    url = url,
                ),
            ),
        )
    }

    fun onFavoritesClicked() {
        navigate(
            ScreenNavigation.Start(
                args = FavoriteRentalAdsScreenArgs,
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after the base resume logic, so the data is fetched again each time the screen
        // becomes visible.
        load()
    }

    fun onActionTextCopied() {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.success(L10n.Shared.copied))
        }
    }

    fun onSearchClicked() {
        // Only the rental period of the stored query is cleared, and the rest stays as it was
        // before the picker opens.
        rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
            rentalPeriod = null,
        )
        navigate(
            ScreenNavigation.Start(
                args = SelectLocationScreenArgs(
                    locationSelectionMode = LocationSelectionMode.BROAD,
                    locationSelectionStyle = LocationSelectionStyle.GENERIC,
                    includePOIs = true,
                    countriesRestriction = emptyList(),
                    showCachedLocations = true,
                    showCachedPeriods = true,
                    preFilledWaypointName = null,
                    allowClear = false,
                    mode = SelectLocationScreenMode.RENTAL_SEARCH_FLOW,
                ),
            ),
        )
    }
}
