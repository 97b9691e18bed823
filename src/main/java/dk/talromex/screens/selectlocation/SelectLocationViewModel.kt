/*
 * Runs a location picker screen. Typed queries are debounced and sent for autocomplete, and a
 * chosen suggestion, cached entry or device position is turned into a geocoded waypoint. That
 * waypoint either ends the screen or, in specific mode, first opens a map refine stage. All screen
 * data lives in one SelectLocationScreenContents value inside the screen state. Most changes go
 * through updateExistingContentsIfNeeded with a guard predicate, so repeated or stale updates are
 * skipped. continueLocationSelectionFlow is the single junction that picks between refining and
 * proceed, and proceed is the only path that saves to cache and navigates away with a location.
 */
package dk.talromex.screens.selectlocation

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.presentation.getCenterCoordinates
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import v4.a
import java.time.ZoneId
import java.util.Locale
import dk.talromex.screens_mvp.selectlocation.LocationSearchResult

/**
 * The cache interactors feed the recent locations and periods when contents are built, and receive
 * each chosen waypoint in proceed. rentalSearchQueryStorage is written only in rental search flow
 * mode.
 */
class SelectLocationViewModel @Inject constructor(
    private val autocompleteProvider: AutocompleteProvider,
    internal val geocodingLookupProvider: GeocodingLookupProvider,
    private val getAutoCompleteResultInCacheInteractor: GetAutoCompleteResultInCacheInteractor,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor,
    private val sessionManager: SessionManager
) : ScreenViewModel<SelectLocationScreenArgs, SelectLocationScreenContents>() {
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<SelectLocationScreenContents> at runtime, which Jackson needs to read and write
     * the state with its type parameter.
     */
    override val stateTypeReference: TypeReference<ScreenState<SelectLocationScreenContents>> =
        object : TypeReference<ScreenState<SelectLocationScreenContents>>() {}
    /**
     * onValueChange mirrors every keystroke into contents at once, so the field shows the text
     * immediately. The debounced callback, set up with a 500 ms delay, also runs autocomplete.
     * Typing "Oslo" quickly therefore updates the text four times but asks for suggestions once.
     */
    private val locationSearchQueryValueChangeHandler = object : UserInputValueChangeHandler<String>(
        scope = viewModelScope,
        delayInMs = 500
    ) {
        override fun onValueChange(value: String) {
            // The guard skips the write when the stored query already equals the value, so an
            // unchanged value does not rewrite state.
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> contents.locationSearchQuery != value },
                    { contents -> contents.copy(locationSearchQuery = value) }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // The query is written again before autocomplete because updateAutocompleteResults
                // reads it from a state snapshot. Without this step the lookup could run on older
                // text.
                updateExistingContentsIfNeeded(
                    { contents -> contents.locationSearchQuery != value },
                    { contents -> contents.copy(locationSearchQuery = value) }
                )
                updateAutocompleteResults()
            }
        }
    }

    /**
     * Handles map center changes while refining. Only the debounced callback, with a 150 ms delay,
     * does work, so one drag leads to a single reverse geocode after the map settles rather than
     * one per movement.
     */
    val geocodedWaypointRefinedCoordinatesValueChangeHandler =
        object : UserInputValueChangeHandler<Coordinates>(
            scope = viewModelScope,
            delayInMs = 150
        ) {
            override fun onValueChange(value: Coordinates) {
                // No-op
            }

            override fun onValueChangeDebounced(value: Coordinates) {
                viewModelScope.launchWithStateSnapshotRequireContents { contentsWithState ->
                    if (contentsWithState.contents.locationSelectionStage == LocationSelectionStage.REFINE) {
                        fetchGeocodedWaypointRefinedFromCoordinates(value)
                    }
                }
            }
        }

    /**
     * In BROAD mode a resolved waypoint always goes to proceed. In SPECIFIC mode it goes to
     * proceed only from the refine stage. From the search stage it is stored, seeds
     * refinedCoordinates and switches to REFINE. Example: in specific mode, tapping a suggestion
     * moves to REFINE; tapping the use refined address button then calls here again with stage
     * REFINE and finishes.
     */
    internal fun continueLocationSelectionFlow(
        geocodedWaypointSearched: GeocodedWaypoint,
        period: Pair<BackendDateTimeInterval, ZoneId>?
    ) {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsWithState ->
            val contents = contentsWithState.contents
            when (contents.locationSelectionMode) {
                LocationSelectionMode.BROAD -> proceed(
                    geocodedWaypointSearched = geocodedWaypointSearched,
                    period = period
                )
                LocationSelectionMode.SPECIFIC -> {
                    when (contents.locationSelectionStage) {
                        LocationSelectionStage.REFINE -> proceed(
                            geocodedWaypointSearched = geocodedWaypointSearched,
                            period = period
                        )
                        // The guard applies only while still in SEARCH, so a second waypoint
                        // resolving after the switch cannot overwrite the searched waypoint or
                        // reset the pin.
                        LocationSelectionStage.SEARCH -> updateExistingContentsIfNeeded(
                            { contentsCurrent ->
                                contentsCurrent.locationSelectionStage == LocationSelectionStage.SEARCH
                            },
                            { contentsCurrent ->
                                contentsCurrent.copy(
                                    geocodedWaypointSearched = geocodedWaypointSearched,
                                    refinedCoordinates = geocodedWaypointSearched.coordinates,
                                    locationSelectionStage = LocationSelectionStage.REFINE
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Marks refining as in progress for these coordinates, reverse geocodes them and stores the
     * answer as geocodedWaypointRefined.
     */
    internal fun fetchGeocodedWaypointRefinedFromCoordinates(coordinates: Coordinates) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The flag and coordinates are set before the lookup, so the UI can show progress, and
            // so the first lambda below can compare against the latest requested coordinates.
            updateExistingContentsIfNeeded(
                { contents -> !contents.refiningInProgress || contents.refinedCoordinates != coordinates },
                { contents -> contents.copy(refinedCoordinates = coordinates, refiningInProgress = true) }
            )
            // The first lambda applies the waypoint only if refinedCoordinates still equals these
            // coordinates. When the map has moved on, this older answer is dropped and
            // refiningInProgress stays true for the newer request. The second lambda only clears
            // the flag and keeps the previous refined waypoint.
            geocodingLookupProvider
                .reverseGeocode(coordinates = coordinates)
                .a(
                    { geocodedWaypoint ->
                        updateExistingContentsIfNeeded(
                            { contents -> contents.refinedCoordinates == coordinates },
                            { contents ->
                                contents.copy(
                                    geocodedWaypointRefined = geocodedWaypoint,
                                    refiningInProgress = false
                                )
                            }
                        )
                    },
                    { _ ->
                        updateExistingContentsIfNeeded(
                            { contents -> contents.refiningInProgress },
                            { contents -> contents.copy(refiningInProgress = false) }
                        )
                    }
                )
        }
    }

    /**
     * Finishes the flow with a waypoint. It first strips ", " plus the country's display name from
     * the waypoint name. For a session country of DK with an English device locale, "Vesterbro,
     * Copenhagen, Denmark" becomes "Vesterbro, Copenhagen". A name without that suffix is left
     * unchanged.
     */
    private fun proceed(
        geocodedWaypointSearched: GeocodedWaypoint,
        period: Pair<BackendDateTimeInterval, ZoneId>?
    ) {
        viewModelScope.launch {
            // Clean up name even if there is no rental search period
            val session = sessionManager.getSession()
            // With no session, or no country on it, Country.fallbackCountry decides both the
            // suffix to strip here and nothing else in this method.
            val country = session?.country ?: Country.fallbackCountry
            // A Locale with an empty language and only a region is built just to get that
            // country's display name in the device's default locale.
            val locale = Locale("", country.code.isoCode)
            val cleanedGeocodedWaypointSearched = geocodedWaypointSearched.copy(
                name = geocodedWaypointSearched.name.replace(", ${locale.displayCountry}", "")
            )
            // The cleaned waypoint is saved before any navigation, so it is stored whichever mode
            // follows.
            saveLocationInCache(cleanedGeocodedWaypointSearched)
            // In MODAL mode the waypoint and period are serialized with objectMapper and returned
            // with Activity.RESULT_OK. If the mode is neither MODAL nor RENTAL_SEARCH_FLOW,
            // nothing navigates after the save.
            if (args.mode == SelectLocationScreenMode.MODAL) {
                val screenResult = SelectLocationScreenResult(
                    geocodedWaypoint = cleanedGeocodedWaypointSearched,
                    period = period
                )
                navigate(
                    ScreenNavigation.FinishWithResult(
                        requestCode = Activity.RESULT_OK,
                        resultAsJsonString = objectMapper.writeValueAsString(screenResult)
                    )
                )
            } else if (args.mode == SelectLocationScreenMode.RENTAL_SEARCH_FLOW) {
                // The waypoint is written to rentalSearchQueryStorage in every rental search flow
                // case, before the period check, so it is kept even when the period picker opens
                // next.
                rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage
                    .rentalSearchQuery
                    .copy(geocodedWaypoint = cleanedGeocodedWaypointSearched)

                // A period reaches here only from a cached result, because every other path passes
                // null. With a period, the dates are stored, the search event is tracked and a new
                // stack of main screen plus list results opens. The results args carry no query or
                // waypoint; the location and dates are written to rentalSearchQueryStorage
                // instead.
                if (period != null) {
                    rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage
                        .rentalSearchQuery
                        .copy(
                            fromDateTime = period.first.fromDateTime,
                            toDateTime = period.first.toDateTime
                        )

                    firebaseEventTracker.track(FirebaseEvent.RENTAL_AD_SEARCH)

                    navigate(
                        ScreenNavigation.StartStack(
                            listOf(
                                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                                RentalSearchResultsScreenArgs(
                                    geocodedWaypointRefined = null,
                                    rentalSearchQuery = null,
                                    geocodedWaypoints = emptyList(),
                                    mode = RentalSearchResultsMode.LIST,
                                    associatedAssetIds = emptyMap()
                                )
                            )
                        )
                    )
                } else {
                    // Without a period the rental period picker opens on the pickup side in rental
                    // search flow mode, and the stored waypoint stays in rentalSearchQueryStorage.
                    navigate(
                        ScreenNavigation.Start(
                            RentalPeriodPickerScreenArgs(
                                forRentalSearch = true,
                                mode = RentalPeriodPickerMode.RENTAL_SEARCH_FLOW,
                                rentalId = null,
                                useUTCTimeZone = false,
                                defaultRentalQuestionnaire = null,
                                rentalPeriodSide = RentalPeriodSide.PICKUP,
                                isWithinPreCheckBookingRentalFlow = null
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Setting fetchingDetailsAutocompleteResult makes both click handlers ignore further taps
     * until it is cleared again. The suggestion is then geocoded.
     */
    private fun processSelectedAutocompleteResult(autocompleteResult: AutocompleteResult) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.fetchingDetailsAutocompleteResult == null },
                { contents -> contents.copy(fetchingDetailsAutocompleteResult = autocompleteResult) }
            )
            // The first lambda clears the pending suggestion and continues the flow with no
            // period. The second lambda clears it and shows an unknown error HUD, leaving the user
            // on the search stage.
            geocodingLookupProvider
                .geocode(autocompleteResult = autocompleteResult)
                .a(
                    { geocodedWaypoint ->
                        updateExistingContentsIfNeeded(
                            { contents -> contents.fetchingDetailsAutocompleteResult != null },
                            { contents -> contents.copy(fetchingDetailsAutocompleteResult = null) }
                        )
                        continueLocationSelectionFlow(
                            geocodedWaypointSearched = geocodedWaypoint,
                            period = null
                        )
                    },
                    { _ ->
                        updateExistingContentsIfNeeded(
                            { contents -> contents.fetchingDetailsAutocompleteResult != null },
                            { contents -> contents.copy(fetchingDetailsAutocompleteResult = null) }
                        )
                        showProgressHUD(ProgressHUDState.errorUnknown())
                    }
                )
        }
    }

    /**
     * Puts the pin back on the searched waypoint's coordinates, clears the autocomplete and
     * refining flags and returns locationRefiningState to Idle. The radius follows the searched
     * waypoint: an AREA with radiusMeters 2000 gives 2000, while any other specificity, or no
     * searched waypoint, gives 500.0.
     */
    private fun resetRefinedLocation() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsWithState ->
            val contents = contentsWithState.contents
            val contentsNext = contentsWithState.contents.copy(
                autocompleteInProgress = false,
                geocodedWaypointSearched = contents.geocodedWaypointSearched,
                refinedCoordinates = contents.geocodedWaypointSearched?.coordinates,
                refiningInProgress = false,
                locationRefiningState = LocationRefiningState.Idle,
                searchRadiusMeters = if (contents.geocodedWaypointSearched?.specificity == Specificity.AREA) {
                    contents.geocodedWaypointSearched.radiusMeters
                } else {
                    500.0
                }
            )

            // Unlike the guarded updates elsewhere, this replaces the whole contents
            // unconditionally. withNewContents keeps the snapshot's state wrapper.
            updateState(contentsWithState.withNewContents(contentsNext))
        }
    }

    private fun saveLocationInCache(geocodedWaypoint: GeocodedWaypoint) {
        saveAutoCompleteResultInCacheInteractor.save(value = geocodedWaypoint)
    }

    /**
     * Queries shorter than 4 characters clear the results and stop the spinner without a request.
     * For example, "Ode" gives an empty list, while "Oden" triggers a lookup.
     */
    private fun updateAutocompleteResults() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsWithState ->
            val contents = contentsWithState.contents
            val locationSearchQuery = contents.locationSearchQuery
            val smallQuery = locationSearchQuery.length < 4
            if (smallQuery) {
                updateExistingContentsIfNeeded(
                    { contentsCurrent ->
                        contentsCurrent.autocompleteInProgress || contentsCurrent.autocompleteResults.isNotEmpty()
                    },
                    { contentsCurrent ->
                        contentsCurrent.copy(autocompleteInProgress = false, autocompleteResults = emptyList())
                    }
                )
            } else {
                // The spinner flag is raised before the request. The result lambdas below check it
                // to decide whether their answer is still wanted.
                updateExistingContentsIfNeeded(
                    { contentsCurrent -> !contentsCurrent.autocompleteInProgress },
                    { contentsCurrent -> contentsCurrent.copy(autocompleteInProgress = true) }
                )
                val session = sessionManager.getSession()
                val country = session?.country ?: Country.fallbackCountry
                // Results are biased toward the user's position when known. Otherwise they use
                // getCenterCoordinates for the session country, taking index 0 as latitude and
                // index 1 as longitude.
                val currentUserCoordinates = contents.currentUserCoordinates
                    ?: Coordinates(
                        latitude = getCenterCoordinates(country)[0].toDouble(),
                        longitude = getCenterCoordinates(country)[1].toDouble()
                    )
                // Results are written only while autocompleteInProgress is still true. If the user
                // shortens "Oden" to "Od" meanwhile, the short query path clears the flag and the
                // late "Oden" results are ignored. The second lambda clears the flag but keeps the
                // earlier results.
                autocompleteProvider.autocomplete(
                        searchText = locationSearchQuery,
                        currentUserCoordinates = currentUserCoordinates,
                        countryCode = country.code.isoCode,
                        includePlaceAutocomplete = args.includePOIs,
                        countryRestriction = args.countriesRestriction
                    ).a(
                        { autocompleteResults ->
                            updateExistingContentsIfNeeded(
                                { contentsCurrent -> contentsCurrent.autocompleteInProgress },
                                { contentsCurrent ->
                                    contentsCurrent.copy(
                                        autocompleteInProgress = false,
                                        autocompleteResults = autocompleteResults
                                    )
                                }
                            )
                        },
                        { _ ->
                            updateExistingContentsIfNeeded(
                                { contentsCurrent -> contentsCurrent.autocompleteInProgress },
                                { contentsCurrent -> contentsCurrent.copy(autocompleteInProgress = false) }
                            )
                        }
                    )
            }
        }
    }

    /**
     * This bypasses proceed, so nothing is saved to the cache and rentalSearchQueryStorage is left
     * untouched.
     */
    fun onClearClicked() {
        navigate(
            ScreenNavigation.FinishWithResult(
                // Result code signalling that the selected location was cleared
                requestCode = 1065,
                resultAsJsonString = null
            )
        )
    }

    /**
     * Every keystroke goes through the value change handler, which updates the field at once and
     * debounces autocomplete.
     */
    fun onLocationSearchQueryChanged(locationSearchQuery: String) {
        locationSearchQueryValueChangeHandler(locationSearchQuery)
    }

    /**
     * Taps are ignored while autocomplete runs or a suggestion is being geocoded. This is the only
     * entry point that can pass a non-null period, taken from the cached result.
     */
    fun onLocationSearchResultCachedResultClicked(
        locationSearchResult: LocationSearchResult.CachedResult
    ) {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsWithState ->
            if (!contentsWithState.contents.autocompleteInProgress &&
                contentsWithState.contents.fetchingDetailsAutocompleteResult == null
            ) {
                continueLocationSelectionFlow(
                    geocodedWaypointSearched = locationSearchResult.geocodedWaypoint,
                    period = locationSearchResult.period
                )
            }
        }
    }

    /**
     * The same busy guard prevents a second suggestion from starting a parallel geocode while one
     * is pending.
     */
    fun onLocationSearchResultPlaceResultClicked(locationSearchResult: LocationSearchResult.PlaceResult) {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsWithState ->
            if (!contentsWithState.contents.autocompleteInProgress &&
                contentsWithState.contents.fetchingDetailsAutocompleteResult == null
            ) {
                processSelectedAutocompleteResult(autocompleteResult = locationSearchResult.result)
            }
        }
    }

    /**
     * The flag is set once per contents. In this class only the initial contents built in onResume
     * set it back to false.
     */
    fun onMapMoving() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> !contents.userMovingMapAfterPan },
                { contents -> contents.copy(userMovingMapAfterPan = true) }
            )
        }
    }

    /**
     * Coordinates pass through the 150 ms debounced handler rather than geocoding directly.
     */
    fun onRefinedCoordinates(coordinates: Coordinates) {
        geocodedWaypointRefinedCoordinatesValueChangeHandler(coordinates)
    }

    fun onResetButtonClicked() {
        resetRefinedLocation()
    }

    /**
     * Contents are built only when the state is Failed, Initializing or Loading. An existing
     * contents state is left as is, so returning to the screen keeps the query, results and stage.
     */
    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> {
                    // A prefilled name of 4 or more characters shows suggestions as soon as the
                    // screen opens, through the autocomplete call below. A shorter or missing name
                    // gives an empty list.
                    val preFilledLocationQuery = args.preFilledWaypointName
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = SelectLocationScreenContents(
                                autocompleteInProgress = false,
                                autocompleteResults = emptyList(),
                                locations = getAutoCompleteResultInCacheInteractor.getLocations(),
                                periods = getAutoCompleteResultInCacheInteractor.getPeriods(),
                                currentUserCoordinates = null,
                                currentUserLocationRequestInProgress = false,
                                currentUserLocationUpdateInProgress = false,
                                fetchingDetailsAutocompleteResult = null,
                                geocodedWaypointSearched = null,
                                geocodedWaypointRefined = null,
                                refinedCoordinates = null,
                                refiningInProgress = false,
                                locationRefiningState = LocationRefiningState.Idle,
                                locationSearchQuery = preFilledLocationQuery ?: "",
                                locationSelectionMode = args.locationSelectionMode,
                                locationSelectionStage = LocationSelectionStage.SEARCH,
                                searchRadiusMeters = 500.0,
                                userMovingMapAfterPan = false
                            )
                        )
                    )

                    updateAutocompleteResults()
                }
                is ScreenState.ScreenStateWithContents -> {
                    // No-op
                }
            }
        }
    }

    /**
     * Both location flags are cleared. The error HUD appears only when permission was granted, so
     * a denied permission ends silently here.
     */
    fun onUseCurrentUserLocationFailure(locationPermissionGranted: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents ->
                    contents.currentUserLocationRequestInProgress || contents.currentUserLocationUpdateInProgress
                },
                { contents ->
                    contents.copy(
                        currentUserLocationRequestInProgress = false,
                        currentUserLocationUpdateInProgress = false
                    )
                }
            )
            if (locationPermissionGranted) {
                showProgressHUD(ProgressHUDState.errorUnknown())
            }
        }
    }

    /**
     * The guard avoids rewriting state when a request is already marked as in progress.
     */
    fun onUseCurrentUserLocationRequested() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> !contents.currentUserLocationRequestInProgress },
                { contents -> contents.copy(currentUserLocationRequestInProgress = true) }
            )
        }
    }

    /**
     * The request flag is swapped for the update flag and the coordinates are reverse geocoded. If
     * the same coordinates arrive again, the guard leaves the flags unchanged but the lookup still
     * runs.
     */
    fun onUseCurrentUserLocationUpdate(currentUserCoordinates: Coordinates) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.currentUserCoordinates != currentUserCoordinates },
                { contents ->
                    contents.copy(
                        currentUserCoordinates = currentUserCoordinates,
                        currentUserLocationRequestInProgress = false,
                        currentUserLocationUpdateInProgress = true
                    )
                }
            )

            // A resolved position goes through continueLocationSelectionFlow like a typed
            // suggestion, so in specific mode it opens the refine stage rather than finishing. A
            // failure clears the update flag and shows an unknown error HUD.
            geocodingLookupProvider
                .reverseGeocode(coordinates = currentUserCoordinates)
                .a(
                    { geocodedWaypoint ->
                        updateExistingContentsIfNeeded(
                            { contents -> contents.currentUserLocationUpdateInProgress },
                            { contents -> contents.copy(currentUserLocationUpdateInProgress = false) }
                        )
                        continueLocationSelectionFlow(
                            geocodedWaypointSearched = geocodedWaypoint,
                            period = null
                        )
                    },
                    { _ ->
                        updateExistingContentsIfNeeded(
                            { contents -> contents.currentUserLocationUpdateInProgress },
                            { contents -> contents.copy(currentUserLocationUpdateInProgress = false) }
                        )
                        showProgressHUD(ProgressHUDState.errorUnknown())
                    }
                )
        }
    }

    /**
     * requireNotNull throws if no refined waypoint has resolved yet. From the refine stage this
     * call reaches proceed with the refined waypoint and no period.
     */
    fun onUseRefinedAddressClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsWithState ->
            val contents = contentsWithState.contents
            continueLocationSelectionFlow(
                geocodedWaypointSearched = requireNotNull(contents.geocodedWaypointRefined),
                period = null
            )
        }
    }
}
