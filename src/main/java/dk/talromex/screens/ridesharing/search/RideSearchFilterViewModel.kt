/*
 * Backs a ride-search filter screen. When no contents are held yet, it fetches the available
 * filter options from the backend and seeds the editable filter from the screen arguments. Each
 * change handler then copies the contents with one field replaced. The action button reads the
 * edited filter, drops values that match the defaults, serializes the result as JSON and finishes
 * the screen with it. That last step needs loaded contents, so load must have succeeded first.
 */
package dk.talromex.screens.ridesharing.search

import javax.inject.Inject
import kotlinx.coroutines.launch
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import arrow.core.raise.fold
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenArgs
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

class RideSearchFilterViewModel @Inject constructor() : ScreenViewModel<RideSearchFilterScreenArgs, RideSearchFilterScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type, ScreenState of
     * RideSearchFilterScreenContents, at runtime. Jackson needs that type to rebuild the state,
     * and a plain class literal would lose the type argument.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RideSearchFilterScreenContents>>() {}

    /**
     * The state is marked as updating before the request starts. On success, the contents pair the
     * fetched options with the filter passed in through the arguments, so any edits not yet
     * submitted are replaced by those arguments.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { snapshot ->
            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Requests the available filter options; the two callbacks handle success and failure
            with(RideEndpoints) { backendClient.getRidesFilter() }.fold(
                transform = { ridesFilter -> onFilterLoaded(ridesFilter) },
                recover = { error -> onLoadError(error) }
            )
        }
    }

    private suspend fun onFilterLoaded(ridesFilter: RidesFilter) = updateState(
        ScreenState.ScreenStateWithContents.Updated(
            RideSearchFilterScreenContents(ridesFilter = ridesFilter, searchRidesFilter = args.searchRidesFilter)
        )
    )

    private suspend fun onLoadError(error: BackendClientError<Unit>) = withStateSnapshot { snapshot ->
        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val contentsVector = contents.contents
            // The default radius comes from the fetched options, not from the arguments. A radius
            // is kept only when it differs from the value the backend reports.
            val defaultSearchRadiusFilter = contentsVector.ridesFilter.defaultFilterRadiusKm
            val searchRidesFilter = contentsVector.searchRidesFilter

            // Values equal to the defaults are left out of the result
            val ridesFilter = searchRidesFilter.run {
                // If the default radius is 50, then a radius of 50 becomes null and 30 stays 30. A
                // luggage list of just SMALL becomes null. Each flag keeps only true, so both
                // false and null become null. After a reset, every field stays null.
                SearchRidesFilter(
                    searchRadius = searchRadius.takeIf { it != defaultSearchRadiusFilter },
                    selectedBaggageSizes = selectedBaggageSizes.takeIf { it != listOf(Luggage.SMALL) },
                    comfortPreference = comfortPreference.takeIf { it == true },
                    hidePartialRoutes = hidePartialRoutes.takeIf { it == true },
                    requireMusicPreference = requireMusicPreference.takeIf { it == true },
                    requireKidsPreference = requireKidsPreference.takeIf { it == true },
                    requirePetsPreference = requirePetsPreference.takeIf { it == true },
                    requireSmokingPreference = requireSmokingPreference.takeIf { it == true }
                )
            }

            // The result carries only the reduced filter, not the fetched options.
            val screenResult = RideSearchFilterScreenResult(
                searchRidesFilter = ridesFilter
            )

            // The result is passed back as a JSON string under RESULT_OK. The receiving screen
            // therefore has to read it back as a RideSearchFilterScreenResult.
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultCode = Activity.RESULT_OK,
                    resultJSON = injectedObjectMapper.writeValueAsString(screenResult)
                )
            )
        }
    }

    /**
     * The first lambda checks whether the stored flag differs from the new one. The second builds
     * a copy of the contents with only that flag changed. The handlers below follow the same
     * pattern for their own fields.
     */
    fun onComfortPreferenceChanged(comfortPreference: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.comfortPreference != comfortPreference },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(comfortPreference = comfortPreference)
                    )
                }
            )
        }
    }

    fun onHidePartialRoutesChanged(hidePartialRoutes: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.hidePartialRoutes != hidePartialRoutes },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(hidePartialRoutes = hidePartialRoutes)
                    )
                }
            )
        }
    }

    fun onRequireKidsPreferenceChanged(requireKidsPreference: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.requireKidsPreference != requireKidsPreference },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(requireKidsPreference = requireKidsPreference)
                    )
                }
            )
        }
    }

    fun onRequireMusicPreferenceChanged(requireMusicPreference: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.requireMusicPreference != requireMusicPreference },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(requireMusicPreference = requireMusicPreference)
                    )
                }
            )
        }
    }

    fun onRequirePetsPreferenceChanged(requirePetsPreference: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.requirePetsPreference != requirePetsPreference },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(requirePetsPreference = requirePetsPreference)
                    )
                }
            )
        }
    }

    fun onRequireSmokingPreferenceChanged(requireSmokingPreference: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.requireSmokingPreference != requireSmokingPreference },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(requireSmokingPreference = requireSmokingPreference)
                    )
                }
            )
        }
    }

    /**
     * Resetting sets all eight fields to null rather than to the defaults. Submitting afterwards
     * therefore sends an all-null filter.
     */
    fun onResetRideFilter() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter != SearchRidesFilter(null, null, null, null, null, null, null, null) },
                { contents ->
                    contents.copy(
                        searchRidesFilter = SearchRidesFilter(null, null, null, null, null, null, null, null)
                    )
                }
            )
        }
    }

    /**
     * Calls load only when the state holds no contents. Resuming after contents have loaded keeps
     * the user's edits instead of reseeding them from the arguments.
     */
    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }

    /**
     * Any radius that differs from the stored one is stored, even one equal to the default. The
     * default is only dropped later, when the action button builds the result.
     */
    fun onSearchRadiusChanged(searchRadius: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.searchRadius != searchRadius },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(searchRadius = searchRadius)
                    )
                }
            )
        }
    }

    /**
     * Picking a size replaces the whole list with a one-item list, so only one luggage size is
     * held at a time.
     */
    fun onSelectedLuggageChanged(selectedLuggage: Luggage) {
        viewModelScope.launch {
            // The check compares against the one-item list. Re-picking the only stored size causes
            // no update, but a longer stored list always counts as different.
            updateExistingContentsIfNeeded(
                { contents -> contents.searchRidesFilter.selectedBaggageSizes != listOf(selectedLuggage) },
                { contents ->
                    contents.copy(
                        searchRidesFilter = contents.searchRidesFilter.copy(selectedBaggageSizes = listOf(selectedLuggage))
                    )
                }
            )
        }
    }
}
