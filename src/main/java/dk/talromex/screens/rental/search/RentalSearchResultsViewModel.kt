/*
 * Drives the rental search results screen, which shows rental ad hits either as a paged list or on
 * a map. The search inputs live in two storage objects, and the properties here read and write
 * straight through to them: the query with its place and rental period, the selected filter, and
 * the query info with its map circle. Most screen events change the contents through
 * updateExistingContentsIfNeeded. Searches go through reload, loadMore or
 * relocateToNewRentalSearchQueryWaypoint, and every search request ends in update, which cancels
 * the previous job so only one search runs at a time. onResume builds the first contents and calls
 * reload, and other screens are opened for results that change the place, the period or the
 * filters.
 */
package dk.talromex.screens.rental.search

import arrow.core.raise.Raise
import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalPeriod
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoRequest
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.SearchRentalAdsFilterStorage
import dk.talromex.domain.model.map.RentalAdHitResultMapMarkerInfo
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.presentation.mapBounds
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.toMapBounds

import java.time.ZoneId

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The session supplies the country map bounds used when no coordinates are known. The two storages
 * hold the query, filter and query info that the properties below expose. The cache interactor
 * stores or copies period data keyed by place reference.
 */
class RentalSearchResultsViewModel @Inject constructor(
    private val getSessionInteractor: GetSessionInteractor,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor,
    private val searchRentalAdsFilterStorage: SearchRentalAdsFilterStorage,
) : ScreenViewModel<RentalSearchResultsScreenArgs, RentalSearchResultsScreenContents>() {

    companion object {
        /**
         * Page size for list searches, used as the limit in loadMore and as the minimum limit in a
         * list reload.
         */
        private const val LIMIT = 10
    }

    /**
     * Job of the search most recently started by update, kept so the next update can cancel it
     * before starting a new one.
     */
    private var updateJob: Job? = null
    /**
     * Set to false at the start of every update, which blocks onListScrolledToTheEnd until it is
     * set true again. Nothing in this class sets it back to true.
     */
    internal var canLoadMore = true
    /**
     * Map bounds changes go through this handler with a 500 ms delay. The immediate callback is
     * empty, so only the debounced value starts any work.
     */
    private val mapBoundsQueryValueChangeHandler: UserInputValueChangeHandler<MapBounds> =
        object : UserInputValueChangeHandler<MapBounds>(viewModelScope, delayInMs = 500L) {
            override fun onValueChange(value: MapBounds) {}

            override fun onValueChangeDebounced(value: MapBounds) {
                viewModelScope.launch(
                    block = RentalSearchResultsViewModelMapBoundsQueryValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                        this@RentalSearchResultsViewModel,
                        value
                    )
                )
            }
        }

    /**
     * The getter always reads the storage, so the property reflects what the storage currently
     * holds rather than the backing field. The setter writes the value through to the storage.
     */
    internal var rentalAdsSearchFilters: RentalAdsSearch.Filters? = searchRentalAdsFilterStorage.rentalAdsSearchFilters
        get() = searchRentalAdsFilterStorage.rentalAdsSearchFilters
        set(value) {
            field = value
            searchRentalAdsFilterStorage.rentalAdsSearchFilters = value
        }

    /**
     * Query info for the current place, including the optional map circle that computeCoordinates
     * and computeDistanceInMeters prefer over the place itself. It is stored the same read-through
     * way.
     */
    internal var rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo? = searchRentalAdsFilterStorage.rentalAdsSearchQueryInfo
        get() = searchRentalAdsFilterStorage.rentalAdsSearchQueryInfo
        set(value) {
            field = value
            searchRentalAdsFilterStorage.rentalAdsSearchQueryInfo = value
        }

    /**
     * Tells reload whether the stored query info matches the current query. When it is false in
     * map mode, reload relocates instead of searching.
     */
    internal var rentalAdsSearchQueryInfoUpToDate: Boolean = searchRentalAdsFilterStorage.rentalAdsSearchQueryInfoUpToDate
        get() = searchRentalAdsFilterStorage.rentalAdsSearchQueryInfoUpToDate
        set(value) {
            field = value
            searchRentalAdsFilterStorage.rentalAdsSearchQueryInfoUpToDate = value
        }

    /**
     * The initial value only seeds the backing field. Reads always come from
     * rentalSearchQueryStorage, so an empty query is seen only if the storage holds one.
     */
    internal var rentalSearchQuery: RentalSearchQuery = RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY
        get() = rentalSearchQueryStorage.rentalSearchQuery
        set(value) {
            field = value
            rentalSearchQueryStorage.rentalSearchQuery = value
        }

    /**
     * Setting the filter also persists it and rebuilds args from its selected classifications and
     * price bounds, so args follows every filter change made through this property.
     */
    internal var searchRentalAdsFilter: SearchRentalAdsFilter = searchRentalAdsFilterStorage.searchRentalAdsFilter
        get() = searchRentalAdsFilterStorage.searchRentalAdsFilter
        set(value) {
            field = value
            //searchRentalAdsFilter update
            searchRentalAdsFilterStorage.searchRentalAdsFilter =  value
            // The copy is positional, so the argument order must match the parameter order of the
            // args type.
            args = args.copy(value.selectedClassifications, value.maxPrice, value.minPrice)
        }

    /**
     * Uses the centre of the query info's map circle when there is one, falls back to the place's
     * coordinates, and returns null when neither exists.
     */
    internal fun computeCoordinates(): Coordinates? {
        return rentalAdsSearchQueryInfo?.mapCircle?.let { mapCircle ->
            Coordinates(latitude = mapCircle.latitude, longitude = mapCircle.longitude)
        } ?: rentalSearchQuery.place?.coordinates
    }

    /**
     * Uses the map circle's radius as a Double, or 500.0 when there is no query info, no circle or
     * no radius.
     */
    internal fun computeDistanceInMeters(): Double {
        return rentalAdsSearchQueryInfo?.mapCircle?.radiusMeters?.toDouble()
            ?: 500.0
    }

    /**
     * Bounds a box of the given distance around the coordinates. With null coordinates the given
     * distance is ignored and the session country's map bounds are returned. For example, with no
     * query info and no place, the whole country is shown.
     */
    internal fun computeMapBounds(coordinates: Coordinates?, distanceInMeters: Double): MapBounds {
        return coordinates?.toMapBounds(distanceInMeters = distanceInMeters) ?: getSessionInteractor.getSession().country.mapBounds
    }

    /**
     * Fetches the next page and appends it: the offset is the number of results already shown and
     * the limit is LIMIT. For example, with 23 results loaded it asks for results 23 to 32.
     */
    internal suspend fun loadMore() = withStateSnapshotRequireContents { contents ->
        update(
            append = true,
            endpointEffect = with(RentalAdEndpoints) { backendClient.postRentalAdsSearch(RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                    rentalSearchQuery = rentalSearchQuery,
                    searchRentalAdsFilter = contents.contents.searchRentalAdsFilter,
                    offset = contents.contents.rentalAdHitResults.size,
                    limit = LIMIT
                )) }
        )
    }

    /**
     * In map mode with stale query info this only relocates and runs no search. Otherwise it
     * replaces the results (append = false) with a search built for the current mode.
     */
    internal suspend fun reload() = withStateSnapshotRequireContents { contents ->
        if (contents.contents.rentalSearchResultsMode == RentalSearchResultsMode.MAP && rentalAdsSearchQueryInfoUpToDate == false) {
            relocateToNewRentalSearchQueryWaypoint()
        } else {
            val endpointEffect = when (contents.contents.rentalSearchResultsMode) {
                // Restarts from offset 0 but asks for at least as many results as are already
                // shown, so a reload keeps the list length. With 37 results the limit is 37; with
                // 4 results it is 10.
                RentalSearchResultsMode.LIST -> with(RentalAdEndpoints) { backendClient.postRentalAdsSearch(RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                        rentalSearchQuery = rentalSearchQuery,
                        searchRentalAdsFilter = contents.contents.searchRentalAdsFilter,
                        offset = 0,
                        limit = java.lang.Integer.max(contents.contents.rentalAdHitResults.size, LIMIT)
                    )) }
                // Map searches are bounded by the contents' mapBoundsQuery and take the filter
                // from storage through searchRentalAdsFilter, while list searches take it from the
                // contents.
                RentalSearchResultsMode.MAP -> with(RentalAdEndpoints) { backendClient.postRentalAdsSearch(rentalSearchConditionsForMapSearch = RentalSearchLogic.buildRentalSearchConditionsForMapSearch(
                        mapBoundsQuery = contents.contents.mapBoundsQuery,
                        rentalSearchQuery = rentalSearchQuery,
                        searchRentalAdsFilter = searchRentalAdsFilter,
                    )) }
            }
            // Runs the chosen request. update keeps at most one search active.
            update(append = false, endpointEffect = endpointEffect)
        }
    }

    /**
     * Fetches query info for the current place, then moves the map to bounds derived from it. No
     * search is run here.
     */
    private suspend fun relocateToNewRentalSearchQueryWaypoint() = this.withStateSnapshotRequireContents { contents ->
        updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        // With no place the query info becomes null, so the coordinates and distance below fall
        // back to their defaults. Otherwise the request's result is folded by the two handlers and
        // whatever they return is stored.
        rentalAdsSearchQueryInfo = rentalSearchQuery.place?.let { place ->
            with(RentalAdEndpoints) { backendClient.postRentalAdsSearchQueryInfo(rentalAdsSearchQueryInfoRequest = RentalAdsSearchQueryInfoRequest(
                        placeRef = place.placeRef,
                        query = place.name
                    )) }.fold(
                RentalSearchResultsViewModelRelocateToNewRentalSearchQueryWaypointClosure2x1x1(this@RentalSearchResultsViewModel),
                RentalSearchResultsViewModelRelocateToNewRentalSearchQueryWaypointClosure2x1x2()
            )
        }
        // Set even when there was no place to look up, so the next map-mode reload searches
        // instead of relocating again.
        rentalAdsSearchQueryInfoUpToDate = true
        // Computed after the assignment above, so the new query info's map circle takes priority.
        val coordinates = computeCoordinates()
        val distanceInMeters = computeDistanceInMeters()
        val mapBounds = computeMapBounds(coordinates, distanceInMeters)

        // Sets both mapBoundsQuery and mapBoundsRelocation to the same bounds and marks the
        // contents Outdated, carrying the current query into the contents.
        updateState(ScreenState.ScreenStateWithContents.Outdated(contents.contents.copy(
            coordinates = coordinates,
            mapBoundsQuery = mapBounds,
            mapBoundsRelocation = mapBounds,
            rentalSearchQuery = rentalSearchQuery,
        )))
    }

    // Cancels any running search and starts a new one; the results are applied by the success handler.
    private fun update(
        append: Boolean,
        endpointEffect: suspend Raise<BackendClientError<Unit>>.() -> RentalAdsSearch
    ) {
        // Cleared before the request starts, so scrolling to the end cannot start another load
        // while this search is running.
        canLoadMore = false
        // Cancelling the previous job keeps an older, slower search from applying its results
        // after this one.
        updateJob?.cancel()
        // The contents captured here are the ones the success handler receives together with
        // append, so appending builds on the state from the moment this search started.
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents
            // Marks the screen as pending before the request runs.
            updateState(stateWithContents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            endpointEffect.fold(
                RentalSearchResultsViewModelUpdateClosure1x1(this@RentalSearchResultsViewModel),
                RentalSearchResultsViewModelUpdateClosure1x2(this@RentalSearchResultsViewModel, append, contents)
            )
        }
    }

    /**
     * Hands the new query to a launched block and returns at once; callers do not wait for the
     * query to be applied.
     */
    private fun updateRentalSearchQuery(newRentalSearchQuery: RentalSearchQuery) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalSearchResultsViewModelUpdateRentalSearchQueryClosure(newRentalSearchQuery, this)
        )
    }

    /**
     * Returns the entry in rentalAdListings with the same id, or the receiver itself when no entry
     * matches. For example, a hit with id 7 is replaced by the list's hit 7 if one is present, and
     * kept as it is if not.
     */
    internal fun RentalAdHit.Result.updatedFrom(rentalAdListings: List<RentalAdHit.Result>): RentalAdHit.Result {
        return rentalAdListings.firstOrNull { this.id == it.id } ?: this
    }

    /**
     * Type information for the generic screen state holding these contents.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalSearchResultsScreenContents>> =
        RentalSearchResultsViewModelStateTypeReferenceClosure()

    /**
     * Each handler of this form passes a check and a producer to updateExistingContentsIfNeeded,
     * which decides whether the existing contents are replaced.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalSearchResultsViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    fun onEditRentalSearchQueryClicked() {
        // Builds the edit sheet from the query held in the screen contents rather than from
        // storage.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val editRentalSearchQuery = RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery(rentalSearchQuery = contents.contents.rentalSearchQuery)
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnEditRentalSearchQueryClickedClosure1x1(editRentalSearchQuery),
                newContentsProducer = RentalSearchResultsViewModelOnEditRentalSearchQueryClickedClosure1x2(editRentalSearchQuery)
            )
        }
    }

    /**
     * Does nothing while canLoadMore is false, for example while a search started by update is
     * still running.
     */
    fun onListScrolledToTheEnd() {
        if (canLoadMore){

            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = RentalSearchResultsViewModelOnListScrolledToTheEndClosure1x1(),
                    newContentsProducer = RentalSearchResultsViewModelOnListScrolledToTheEndClosure1x2(),
                    successUpdate = RentalSearchResultsViewModelOnListScrolledToTheEndClosure1x3(this@RentalSearchResultsViewModel)
                )
            }

        }

    }

    fun onListScrolledToTop() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnListScrolledToTopClosure1x1(),
                newContentsProducer = RentalSearchResultsViewModelOnListScrolledToTopClosure1x2()
            )
        }
    }

    /**
     * Every map move is passed to the debounced handler; only the last value within the delay
     * triggers work.
     */
    fun onMapBoundsQueryChanged(newMapBoundsQuery: MapBounds) {
        mapBoundsQueryValueChangeHandler.invoke(newMapBoundsQuery)
    }

    fun onMapBoundsRelocationApplied() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnMapBoundsRelocationAppliedClosure1x1(),
                newContentsProducer = RentalSearchResultsViewModelOnMapBoundsRelocationAppliedClosure1x2()
            )
        }
    }

    fun onMapUserInteraction() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnMapUserInteractionClosure1x1(),
                newContentsProducer = RentalSearchResultsViewModelOnMapUserInteractionClosure1x2()
            )
        }
    }

    /**
     * Opens the filters screen for a result, passing the current query. Each screen opened for a
     * result here uses its own request code: 121, 38 and 13.
     */
    fun onOpenRentalFilters() {
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = RentalAdSearchFilterScreenArgs(
                    rentalSearchQuery = rentalSearchQuery,
                ),
                requestCode = 121
            )
        )
    }

    /**
     * The details screen gets no location and the rental period of the current query; both times
     * are null when the query has no period.
     */
    fun onRentalAdClicked(rentalAdListing: RentalAdHit.Result) {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = RentalAdDetailsScreenArgs(
                    rentalAdId = rentalAdListing.id,
                    rentalAdModel = rentalAdListing.model,
                    location = null,
                    startDateTime = rentalSearchQuery.rentalPeriod?.startDateTime,
                    endDateTime = rentalSearchQuery.rentalPeriod?.endDateTime,
                )
            )
        )
    }

    /**
     * Handles the marker click in a launched block, so the call returns immediately.
     */
    fun onRentalAdMapMarkerClicked(rentalAdListingMapMarkerInfo: RentalAdHitResultMapMarkerInfo) {
        viewModelScope.launch(
            block = RentalSearchResultsViewModelOnRentalAdMapMarkerClickedClosure(rentalAdListingMapMarkerInfo, this)
        )
    }

    fun onRentalAdSelectionCompleted() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnRentalAdSelectionCompletedClosure1x1(),
                newContentsProducer = RentalSearchResultsViewModelOnRentalAdSelectionCompletedClosure1x2()
            )
        }
    }

    fun onRentalAdSelectionPartiallyExpanded() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnRentalAdSelectionPartiallyExpandedClosure1x1(),
                newContentsProducer = RentalSearchResultsViewModelOnRentalAdSelectionPartiallyExpandedClosure1x2()
            )
        }
    }

    /**
     * Toggles the chip's server key and value in the filter. The setter persists the new filter
     * and updates args before tracking and refreshing use them.
     */
    fun onRentalFiltersBarFilterChipClicked(rentalFiltersBarFilterChip: RentalAdsSearch.Filters.Shortcut) {

        //search rental ads filter update
        searchRentalAdsFilter = searchRentalAdsFilter.toggle(
            key = rentalFiltersBarFilterChip.serverKey,
            value = rentalFiltersBarFilterChip.serverValue
        )

        // The tracked context is the list-search conditions built from the new filter, without
        // offset or limit.
        appEventTracker.track(
            appEvent = AppEvent.RENTAL_FILTERS_APPLIED,
            context = RentalSearchLogic.buildRentalSearchConditionsForListSearch(
                rentalSearchQuery = rentalSearchQuery,
                searchRentalAdsFilter = searchRentalAdsFilter,
                offset = null,
                limit = null
            )
        )

        // Called after the filter is stored, so the refresh sees the toggled value.
        onRentalFiltersChanged()

    }

    /**
     * The check, the producer and the success step all receive this view model, so they can use
     * its stored query and filter.
     */
    fun onRentalFiltersChanged() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnRentalFiltersChangedClosure1x1(this@RentalSearchResultsViewModel),
                newContentsProducer = RentalSearchResultsViewModelOnRentalFiltersChangedClosure1x2(this@RentalSearchResultsViewModel),
                successUpdate = RentalSearchResultsViewModelOnRentalFiltersChangedClosure1x3(this@RentalSearchResultsViewModel)
            )
        }

    }

    /**
     * On later resumes, when contents already exist, the existing contents are checked and
     * possibly refreshed. On the first resume, when there are no contents yet, the screen is built
     * from args and searched.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { contents ->
            if (contents is ScreenState.ScreenStateWithContents) {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = RentalSearchResultsViewModelOnResumeClosure1x1(contents, this@RentalSearchResultsViewModel),
                    newContentsProducer = RentalSearchResultsViewModelOnResumeClosure1x2(this@RentalSearchResultsViewModel),
                    successUpdate = RentalSearchResultsViewModelOnResumeClosure1x3(this@RentalSearchResultsViewModel)
                )
            } else {
                // The first event depends on the opening mode: the list index event for LIST, the
                // map view event otherwise.
                appEventTracker.track(
                    event = if (args.rentalSearchResultsMode == RentalSearchResultsMode.LIST) AppEvent.RENTAL_ADS_INDEX else AppEvent.RENTAL_RESULTS_MAP_VIEW
                )
                //Reset the stored search filters
                searchRentalAdsFilterStorage.reset()
                //search rental ads filter update
                searchRentalAdsFilter = searchRentalAdsFilter.copy(
                    maxPrice = args.maximumPrice,
                    minPrice = args.minimumPrice,
                    selectedClassifications = args.classifications,
                    selectedOptions = args.selectedOptions
                )
                // These values come from the storage as it stands after the reset.
                val coordinates = computeCoordinates()
                val distanceInMeters = computeDistanceInMeters()
                val mapBounds = computeMapBounds(coordinates, distanceInMeters)
                // The first contents start empty, with firstLoad true, no more pages, and both map
                // bounds set to the same computed value.
                updateState(
                    ScreenState.ScreenStateWithContents.Updating(
                        RentalSearchResultsScreenContents(
                            activeCurrentUserLocation = null,
                            activeFileUpload = null,
                            activePictureUpload = null,
                            alertDialog = null,
                            bottomSheetContent = null,
                            confirmDialog = null,
                            coordinates = coordinates,
                            firstLoad = true,
                            focusIdentifier = null,
                            hideSearchedLocationMarker = null,
                            highDemandWarningText = null,
                            loadingMore = false,
                            locationSearchDestination = null,
                            mapBoundsQuery = mapBounds,
                            mapBoundsRelocation = mapBounds,
                            morePagesAvailable = false,
                            rentalAdHitResults = emptyList(),
                            rentalAdHits = emptyList(),
                            rentalAdHitsPOI = emptyList(),
                            rentalAdSelection = null,
                            rentalAdsSearchFilters = rentalAdsSearchFilters,
                            rentalSearchQuery = rentalSearchQuery,
                            rentalSearchResultsMode = args.rentalSearchResultsMode,
                            scrollTo = null,
                            searchRentalAdsFilter = searchRentalAdsFilter,
                            serverKeyValues = apiScreenServerKeyValuesOf(),
                            top = null,
                        )
                    )
                )
                // reload reads the state snapshot and requires contents, so the contents above
                // must be stored before this call.
                reload()
            }
        }
    }

    /**
     * The success step receives this view model, which it can use to search again after the mode
     * changes.
     */
    fun onSwitchModeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalSearchResultsViewModelOnSwitchModeClickedClosure1x1(),
                newContentsProducer = RentalSearchResultsViewModelOnSwitchModeClickedClosure1x2(),
                successUpdate = RentalSearchResultsViewModelOnSwitchModeClickedClosure1x3(this@RentalSearchResultsViewModel)
            )
        }
    }

    /**
     * When the current place has a reference, the picked period and its time zone are cached under
     * that reference before the query is updated with the new period.
     */
    fun onWhenDateTimeIntervalChanged(result: RentalPeriodPickerScreenResult) {
        rentalSearchQuery.place?.placeRef?.let { placeId ->
            saveAutoCompleteResultInCacheInteractor.save(
                placeId, Pair(first = BackendDateTimeInterval(result.rentalPeriod.startDateTime, result.rentalPeriod.endDateTime), second = result.rentalPeriod.timeZone)
            )
        }
        updateRentalSearchQuery(
            rentalSearchQuery.copy(
                rentalPeriod = result.rentalPeriod,
            )
        )
    }

    /**
     * Both ends of the current period are converted to local time in the system zone and back
     * before being passed to the picker. Each end is null when the query has no period.
     */
    fun onWhenDateTimeIntervalClicked() {
        val zoneId = ZoneId.systemDefault()
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = RentalPeriodPickerScreenArgs(
                    automaticallyOpenTimePicker = true,
                    mode = RentalPeriodPickerMode.MODAL,
                    rentalId = null,
                    pickupSelectionDisabled = false,
                    pickupDateTime = rentalSearchQuery.rentalPeriod?.startDateTime?.toLocalizedDateTime(timeZone = zoneId)?.toBackendDateTime(timeZone = zoneId),
                    rentalPeriodSide = RentalPeriodSide.PICKUP,
                    returnDateTime = rentalSearchQuery.rentalPeriod?.endDateTime?.toLocalizedDateTime(timeZone = zoneId)?.toBackendDateTime(timeZone = zoneId),
                ),
                requestCode = 38
            )
        )
    }

    /**
     * When both the current place and the result have ids, the cached data for the old place is
     * copied to the new one.
     */
    fun onWhereAtChanged(result: SelectLocationScreenResult?) {
        rentalSearchQuery.place?.placeRef?.let { fromPlaceId ->
            result?.geocodedWaypoint?.placeId?.let { toPlaceId ->
                saveAutoCompleteResultInCacheInteractor.copy(fromPlaceId = fromPlaceId, toPlaceId = toPlaceId)
            }
        }
        // A result that carries a period replaces both the place and the rental period. The
        // interval bounds and the time zone are taken from the period pair.
        if(result?.period != null) {
            updateRentalSearchQuery(
                rentalSearchQuery.copy(
                    place = result.geocodedWaypoint.let { Place(it.coordinates, it.name, it.placeId) },
                    rentalPeriod = RentalPeriod((result.period.first as BackendDateTimeInterval).fromDateTime, (result.period.first as BackendDateTimeInterval).toDateTime, result.period.second),
                )
            )
        }else {
            // Without a period only the place changes, and a null result clears the place.
            updateRentalSearchQuery(
                rentalSearchQuery.copy(
                    place = result?.geocodedWaypoint?.let { Place(it.coordinates, it.name, it.placeId) },
                )
            )
        }
    }

    /**
     * Opens a modal, broad location picker that includes POIs and cached locations and periods. It
     * is prefilled with the current place name and does not allow clearing.
     */
    fun onWhereAtClicked() {
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = SelectLocationScreenArgs(
                    locationSelectionMode = LocationSelectionMode.BROAD,
                    locationSelectionStyle = LocationSelectionStyle.GENERIC,
                    includePOIs = true,
                    countriesRestriction = emptyList(),
                    showCachedLocations = true,
                    showCachedPeriods = true,
                    preFilledWaypointName = rentalSearchQuery.place?.name,
                    allowClear = false,
                    mode = SelectLocationScreenMode.MODAL
                ),
                requestCode = 13
            )
        )

    }

}
