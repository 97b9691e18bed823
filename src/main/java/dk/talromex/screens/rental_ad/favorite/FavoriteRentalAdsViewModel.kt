/*
 * Fetches the user's favorite rental ads from the backend and exposes them as screen state. It
 * also opens an ad's details when the ad is clicked and removes a favorite behind a loading
 * overlay. load moves the state to UPDATE_INITIATED, then to UPDATE_FAILED or to an Updated state
 * holding the fetched list. onResume calls load whenever the current state is anything other than
 * Updated.
 */
package dk.talromex.screens.rental_ad.favorite

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs

import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteRentalAdsViewModel @Inject constructor() : ScreenViewModel<FavoriteRentalAdsScreenArgs, FavoriteRentalAdsScreenContents>() {

    /**
     * Holds the full generic state type, which Jackson needs for a parameterized type at runtime;
     * a closure class supplies it.
     */
    override val stateTypeReference: TypeReference<ScreenState<FavoriteRentalAdsScreenContents>> =
        FavoriteRentalAdsViewModelStateTypeReferenceClosure()

    fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Takes a fresh snapshot rather than reusing the outer state, which the initiated
            // update has already replaced.
            val onError: suspend (BackendClientError<Unit>) -> Unit = {
                withStateSnapshot { snapshot ->
                    updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            }

            val onSuccess: suspend (FavoriteRentalAds) -> Unit = { favoriteRentalAds ->
                withStateSnapshot {
                    // The previous state is discarded, so the snapshot goes unused; the new
                    // Updated state carries only the fetched contents.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = FavoriteRentalAdsScreenContents(favoriteRentalAds),
                        ),
                    )
                }
            }

            // fold runs exactly one callback, onError for a backend error or onSuccess with the
            // favorites.
            with(RentalAdEndpoints) { backendClient.getFavoriteRentalAds() }.fold(onError, onSuccess)
        }
    }

    fun onFavoriteRentalAdClicked(favoriteRentalAdListing: RentalAdHit.Result) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // Only the ad id is passed; the other four detail arguments are null.
            navigate(
                ScreenNavigation.Start(
                    args = RentalAdDetailsScreenArgs(favoriteRentalAdListing.id, null, null, null, null),
                ),
            )
        }
    }

    fun onFavoriteRentalAdFavoriteStateClicked(favoriteRentalAdListing: RentalAdHit.Result) {
        // Plain launch without a snapshot, so screen state is not moved here; the two closures,
        // given this view model, handle failure and success.
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            with(RentalAdEndpoints) { backendClient.removeFavoriteRentalAd(rentalAdId = favoriteRentalAdListing.id) }.fold(
                recover = FavoriteRentalAdsViewModelOnFavoriteRentalAdFavoriteStateClickedClosure1x1(this@FavoriteRentalAdsViewModel),
                transform = FavoriteRentalAdsViewModelOnFavoriteRentalAdFavoriteStateClickedClosure1x2(this@FavoriteRentalAdsViewModel),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            // Reload unless the contents are already up to date
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                // Only a state other than Updated triggers a fetch, so returning to a screen whose
                // favorites already loaded makes no network fold.
                load()
            }
        }
    }
}
