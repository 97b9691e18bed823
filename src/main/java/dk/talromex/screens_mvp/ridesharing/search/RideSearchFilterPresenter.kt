/*
 * Backs a ride-search filter screen: when the screen resumes without contents, it fetches the
 * backend's ride filter settings and pairs them with the filter passed in the screen args. Each
 * change handler passes updateExistingContentsIfNeeded a predicate and an update, and the update
 * rewrites one field of searchRidesFilter inside the current contents. The action button hands the
 * edited filter back to the view as a result. All handlers read and write the shared state
 * property.
 */
package dk.talromex.screens_mvp.ridesharing.search

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch

class RideSearchFilterPresenter @Inject constructor() :
    ScreenPresenter<RideSearchFilterScreenArgs, RideSearchFilterScreenContents, RideSearchFilterScreenView>() {

    /**
     * Builds the result from the edited filter, with defaults turned into null. For example, with
     * defaultFilterRadiusKm 25, a radius of 25 becomes null and 30 stays 30. A luggage list of
     * exactly [SMALL] becomes null. Each preference flag is kept only when true, so false or null
     * becomes null.
     */
    override fun onActionButtonClicked() {
        val rideFilter = state.requireContents()
        // Only values that differ from the defaults are passed on
        view?.finishWithResult(
            SearchRidesFilter(
                searchRadius = rideFilter.searchRidesFilter.searchRadius.takeIf { it != rideFilter.ridesFilter.defaultFilterRadiusKm },
                selectedBaggageSizes = rideFilter.searchRidesFilter.selectedBaggageSizes.takeIf { it != listOf(Luggage.SMALL) },
                comfortPreference = rideFilter.searchRidesFilter.comfortPreference.takeIf { it == true },
                hidePartialRoutes = rideFilter.searchRidesFilter.hidePartialRoutes.takeIf { it == true },
                requireMusicPreference = rideFilter.searchRidesFilter.requireMusicPreference.takeIf { it == true },
                requireKidsPreference = rideFilter.searchRidesFilter.requireKidsPreference.takeIf { it == true },
                requirePetsPreference = rideFilter.searchRidesFilter.requirePetsPreference.takeIf { it == true },
                requireSmokingPreference = rideFilter.searchRidesFilter.requireSmokingPreference.takeIf { it == true }
            )
        )
    }

    fun onComfortPreferenceChanged(comfortPreference: Boolean) {
        // The predicate is true only when the new flag differs from the stored one. The update
        // copies the contents, replacing just that flag inside a copied searchRidesFilter. The
        // other Boolean handlers below repeat this pattern for their own field.
        updateExistingContentsIfNeeded(predicate = { oldContents ->
            comfortPreference != oldContents.searchRidesFilter.comfortPreference
        }, update = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(
                    comfortPreference = comfortPreference
                )
            )
        })
    }

    /**
     * Same pattern as the comfort handler, applied to hidePartialRoutes.
     */
    fun onHidePartialRoutesChanged(hidePartialRoutes: Boolean) {
        updateExistingContentsIfNeeded(predicate = { oldContents ->
            hidePartialRoutes != oldContents.searchRidesFilter.hidePartialRoutes
        }, update = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(
                    hidePartialRoutes = hidePartialRoutes
                )
            )
        })
    }

    /**
     * Same pattern, applied to requireKidsPreference.
     */
    fun onRequireKidsPreferenceChanged(requireKidsPreference: Boolean) {
        updateExistingContentsIfNeeded(predicate = { oldContents ->
            requireKidsPreference != oldContents.searchRidesFilter.requireKidsPreference
        }, update = { oldContents ->
            oldContents.copy(
                searchRidesFilter = oldContents.searchRidesFilter.copy(
                    requireKidsPreference = requireKidsPreference
                )
            )
        })
    }

    fun onRequireMusicPreferenceChanged(requireMusicPreference: Boolean) {
        // The predicate is written inline, and the update is passed positionally as the second
        // argument.
        updateExistingContentsIfNeeded(
            predicate = { oldContents ->
                requireMusicPreference != oldContents.searchRidesFilter.requireMusicPreference
            },
            RideSearchFilterPresenterOnRequireMusicPreferenceChangedClosure2(requireMusicPreference)
        )
    }

    fun onRequirePetsPreferenceChanged(requirePetsPreference: Boolean) {
        // The two closure objects take the predicate and update positions, in that order, as in
        // the named-argument calls above. Each is built with the new value.
        updateExistingContentsIfNeeded(
            RideSearchFilterPresenterOnRequirePetsPreferenceChangedClosure(requirePetsPreference),
            RideSearchFilterPresenterOnRequirePetsPreferenceChangedClosure2(requirePetsPreference)
        )
    }

    fun onRequireSmokingPreferenceChanged(requireSmokingPreference: Boolean) {
        updateExistingContentsIfNeeded(
            RideSearchFilterPresenterOnRequireSmokingPreferenceChangedClosure(requireSmokingPreference),
            RideSearchFilterPresenterOnRequireSmokingPreferenceChangedClosure2(requireSmokingPreference)
        )
    }

    /**
     * Takes no value, so both arguments are objects rather than instances built per call.
     */
    fun onResetRideFilter() {
        updateExistingContentsIfNeeded(
            RideSearchFilterPresenterOnResetRideFilterClosure,
            RideSearchFilterPresenterOnResetRideFilterClosure2
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Fetches only when there are no contents yet, so resuming the screen after edits keeps
        // them instead of reloading.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    fun onSearchRadiusChanged(searchRadius: Int) {
        // Follows the same predicate-then-update order, here for the radius.
        updateExistingContentsIfNeeded(
            RideSearchFilterPresenterOnSearchRadiusChangedClosure(searchRadius),
            RideSearchFilterPresenterOnSearchRadiusChangedClosure2(searchRadius)
        )
    }

    fun onSelectedLuggageChanged(selectedLuggage: Luggage) {
        // Takes one Luggage value per call, although the stored field is a list compared against
        // listOf(Luggage.SMALL) on submit.
        updateExistingContentsIfNeeded(
            RideSearchFilterPresenterOnSelectedLuggageChangedClosure(selectedLuggage),
            RideSearchFilterPresenterOnSelectedLuggageChangedClosure2(selectedLuggage)
        )
    }

    private fun load() {
        // Moves the state to UPDATE_INITIATED synchronously, before the coroutine starts the
        // request.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // with(RideEndpoints) brings getRidesFilter into scope as a call on backendClient.
            val backendCall = with(RideEndpoints) { backendClient.getRidesFilter() }
            // The whole ScreenState comes from fold: on a server error the
            // current state gets UPDATE_FAILED, and on success it is replaced with fresh contents
            // built from the backend filter and the filter passed in the screen args.
            state = backendCall.fold(
                recover = {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = {
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RideSearchFilterScreenContents(
                            ridesFilter = it,
                            searchRidesFilter = args.searchRidesFilter
                        )
                    )
                }
            )
        }
    }
}
