/*
 * Runs a location-picking screen. Typed queries that reach the minimum length are sent to the
 * autocomplete provider, focused on the user's coordinates or the session country's center. A
 * selected result then completes right away, has its details fetched first, or triggers a
 * device-location request. Screen contents live in the base presenter's `state` and are changed
 * only through `updateExistingContentsIfNeeded`, using predicate, update and optional finalizer
 * objects. `onResume` creates the contents, and the other handlers call `requireContents()`, so it
 * must run before them. Completing caches the waypoint, then opens the map step, returns a result,
 * or fills the rental search query and navigates.
 */
package dk.talromex.screens_mvp.selectlocation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.rental.RentalPeriod
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.DetailedAutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult
import dk.talromex.core.logger.Logger
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presentation.centerCoordinates
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import java.time.ZoneId
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Binds the presenter to the screen's args, contents and view types. The view is nullable, so
 * every view call here is skipped when no view is attached.
 */
class SelectLocationPresenter @Inject constructor(
    private val autocompleteProvider: AutocompleteProvider,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val getAutoCompleteResultInCacheInteractor: GetAutoCompleteResultInCacheInteractor,
    private val getSessionInteractor: GetSessionInteractor,
    internal val logger: Logger,
    private val navigationController: ActivityNavigationController,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor
) : ScreenPresenter<SelectLocationScreenArgs, SelectLocationScreenContents, SelectLocationScreenView>() {

    override fun onActionButtonClicked() {
    }

    fun onClearClicked() {
        // The clear result code with a null payload lets the caller tell clearing apart from a
        // picked location, which `complete` returns with `RESULT_OK`.
        view?.finishWithResult(resultCode = SelectLocationScreenConstants.RESULT_CODE_CLEAR, result = null)
    }

    fun onCurrentUserCoordinatesFailure() {
        // Neither closure captures anything, so they are passed as shared objects rather than new
        // instances.
        updateExistingContentsIfNeeded(
            predicate = SelectLocationPresenterOnCurrentUserCoordinatesFailureClosure,
            update = SelectLocationPresenterOnCurrentUserCoordinatesFailureClosure2
        )
    }

    fun onCurrentUserCoordinatesUpdated(currentUserCoordinates: Coordinates) {
        // All three closures capture the new coordinates, and the finalizer also receives the
        // presenter so it can call back into it.
        updateExistingContentsIfNeeded(
            predicate = SelectLocationPresenterOnCurrentUserCoordinatesUpdatedClosure(currentUserCoordinates),
            update = SelectLocationPresenterOnCurrentUserCoordinatesUpdatedClosure2(currentUserCoordinates),
            finalizer = SelectLocationPresenterOnCurrentUserCoordinatesUpdatedClosure3(currentUserCoordinates, this)
        )
    }

    fun onLocationSearchQueryChanged(locationSearchQuery: String) {
        // No state update is emitted for this change. The finalizer reruns
        // `updateAutocompleteResults`, which reads the query back from `state`, so it relies on
        // the update having stored the new query first.
        updateExistingContentsIfNeeded(
            predicate = SelectLocationPresenterOnLocationSearchQueryChangedClosure(locationSearchQuery),
            update = SelectLocationPresenterOnLocationSearchQueryChangedClosure2(locationSearchQuery),
            finalizer = { updateAutocompleteResults() },
            emitStateUpdate = false
        )
    }

    fun onLocationSearchQueryRefined(refinedLocationSearchQuery: String) {
        // Stores the refined query quietly: nothing is emitted and no autocomplete request starts,
        // unlike `onLocationSearchQueryChanged`.
        updateExistingContentsIfNeeded(
            predicate = SelectLocationPresenterOnLocationSearchQueryRefinedClosure(refinedLocationSearchQuery),
            update = SelectLocationPresenterOnLocationSearchQueryRefinedClosure2(refinedLocationSearchQuery),
            emitStateUpdate = false
        )
    }

    fun onLocationSearchResultItemClicked(locationSearchResultItem: LocationSearchResultItem) {
        val contents = state.requireContents()
        // Clicks are dropped while a search is running or a partial result's details are loading.
        // This keeps a stale list or a second tap from starting another completion.
        if (contents.autocompleteInProgress || contents.fetchingDetailsAutocompleteResult != null) {
            return
        }

        when (val result = locationSearchResultItem.locationSearchResult) {
            is LocationSearchResult.CachedResult -> complete(result.geocodedWaypoint, result.period)
            is LocationSearchResult.CurrentLocationResult -> {
                updateExistingContentsIfNeeded(
                    predicate = SelectLocationPresenterOnLocationSearchResultItemClickedClosure,
                    update = SelectLocationPresenterOnLocationSearchResultItemClickedClosure2
                )
                // The contents are updated before the location request is made.
                view?.requestUserLocation()
            }
            is LocationSearchResult.PlaceResult -> processSelectedAutocompleteResult(result.result)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On later resumes, only the location label is recomputed, because it depends on
        // `view.isUserLocationAvailable()` at that moment.
        if (state is ScreenState.ScreenStateWithContents) {
            val updatedCurrentUserCoordinatesCopy = getUpdatedCurrentUserCoordinatesCopy()
            updateExistingContentsIfNeeded(
                predicate = SelectLocationPresenterOnResumeClosure(updatedCurrentUserCoordinatesCopy),
                update = SelectLocationPresenterOnResumeClosure2(updatedCurrentUserCoordinatesCopy)
            )
        } else {
            // First resume: builds fresh contents from the cached locations and periods, the
            // location label and the pre-filled waypoint name, or an empty query if there is none.
            state = ScreenState.ScreenStateWithContents.Updated(
                SelectLocationScreenContents(
                    false,
                    emptyList(),
                    getAutoCompleteResultInCacheInteractor.locations,
                    getAutoCompleteResultInCacheInteractor.periods,
                    null,
                    getUpdatedCurrentUserCoordinatesCopy(),
                    null,
                    false,
                    args.preFilledWaypointName.orEmpty(),
                    false
                )
            )
            // Runs the search at once, so a pre-filled name long enough for the minimum length
            // shows results without any typing.
            updateAutocompleteResults()
        }
    }

    fun onTextInputStarted() {
        // Like the other text events, this changes contents without emitting a state update.
        updateExistingContentsIfNeeded(
            predicate = SelectLocationPresenterOnTextInputStartedClosure,
            update = SelectLocationPresenterOnTextInputStartedClosure2,
            emitStateUpdate = false
        )
    }

    internal fun complete(
        geocodedWaypoint: GeocodedWaypoint,
        period: Pair<BackendDateTimeInterval, ZoneId>?
    ) {
        val country = getSessionInteractor.getSession().country
        // With an empty language, `displayCountry` is rendered in the default locale. For example,
        // with code "DK" and an English default, it yields "Denmark".
        val countryCodeToCountryNameConverter = Locale("", country.code.isoCode)

        // Removes every occurrence of ", <country name>". For example, "Vesterbro, Copenhagen,
        // Denmark" becomes "Vesterbro, Copenhagen". A name in another language than the default
        // locale keeps its suffix.
        val geocodedWaypointCopy = geocodedWaypoint.copy(
            name = geocodedWaypoint.name.replace(", ${countryCodeToCountryNameConverter.displayCountry}", "")
        )
        // The cache write happens before any branching, so every mode records the selection,
        // including modes that do nothing else.
        saveLocationInCache(geocodedWaypointCopy)
        // SPECIFIC selection takes precedence over the screen mode and moves to the map step
        // instead of finishing.
        if (args.locationSelectionMode == LocationSelectionMode.SPECIFIC) {
            view?.openMapStep(geocodedWaypointCopy)
        } else {
            when (args.mode) {
                SelectLocationScreenMode.MODAL -> {
                    view?.finishWithResult(
                        resultCode = Activity.RESULT_OK,
                        result = SelectLocationScreenResult(
                            geocodedWaypoint = geocodedWaypointCopy,
                            period = period
                        )
                    )
                }
                SelectLocationScreenMode.RENTAL_SEARCH_FLOW -> {
                    // Each write copies the stored query back, so the second write keeps the place
                    // set here.
                    rentalSearchQueryStorage.rentalSearchQuery =
                        rentalSearchQueryStorage.rentalSearchQuery.copy(
                            place = geocodedWaypointCopy.let { Place(it.coordinates, it.name, it.placeId) }
                        )
                    if (period != null) {
                        rentalSearchQueryStorage.rentalSearchQuery =
                            rentalSearchQueryStorage.rentalSearchQuery.copy(
                                rentalPeriod = RentalPeriod(period.first.fromDateTime, period.first.toDateTime, period.second)
                            )

                        // The search intent is posted without waiting: tracking and navigation go
                        // ahead at once. `fold` passes a failure to the first closure and a
                        // success to the second.
                        presenterCoroutineScope.launch {
                            with(RentalAdEndpoints) { backendClient.postRentalAdSearchIntent() }
                                .fold(
                                    SelectLocationPresenterCompleteClosure1x1(),
                                    SelectLocationPresenterCompleteClosure1x2()
                                )
                        }

                        firebaseEventTracker.track(FirebaseEvent.RENTAL_AD_SEARCH)

                        // Rebuilds the navigation stack as main screen plus a list-mode results
                        // screen, so back from the results leads to main.
                        navigationController.startScreenStack(
                            listOf(
                                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                                RentalSearchResultsScreenArgs(
                                    emptyList(),
                                    null,
                                    null,
                                    RentalSearchResultsMode.LIST,
                                    emptyMap()
                                )
                            )
                        )
                    } else {
                        // With no period chosen yet, the flow continues to the period picker on
                        // the pickup side. The storage holds only the place at this point.
                        navigationController.startScreen(
                            RentalPeriodPickerScreenArgs(
                                true,
                                RentalPeriodPickerMode.RENTAL_SEARCH_FLOW,
                                null,
                                false,
                                null,
                                RentalPeriodSide.PICKUP,
                                null
                            )
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    private fun getUpdatedCurrentUserCoordinatesCopy(): String {
        // With no view attached, the comparison is false, so the label falls back to the
        // activation prompt.
        return if (view?.isUserLocationAvailable() == true) {
            L10n.SearchLocation.useMyLocation
        } else {
            L10n.SearchLocation.activateLocationTracking
        }
    }

    private fun processSelectedAutocompleteResult(autocompleteResult: AutocompleteResult) {
        if (autocompleteResult is DetailedAutocompleteResult) {
            // Detailed results already hold a geocoded waypoint and complete with no period.
            complete(autocompleteResult.geocodedWaypoint, null)
        } else if (autocompleteResult is PartialAutocompleteResult) {
            // The contents are marked before the detail request. The click guard in
            // `onLocationSearchResultItemClicked` then blocks further taps while it runs.
            updateExistingContentsIfNeeded(
                predicate = SelectLocationPresenterProcessSelectedAutocompleteResultClosure(autocompleteResult),
                update = SelectLocationPresenterProcessSelectedAutocompleteResultClosure2(autocompleteResult)
            )
            // The closures receive the presenter so they can finish or update state once
            // `getDetail` resolves. Other `AutocompleteResult` subtypes fall through and do
            // nothing.
            presenterCoroutineScope.launch {
                autocompleteProvider.getDetail(autocompleteResult)
                    .fold(
                        SelectLocationPresenterProcessSelectedAutocompleteResultClosure3x1(this@SelectLocationPresenter),
                        SelectLocationPresenterProcessSelectedAutocompleteResultClosure3x2(this@SelectLocationPresenter)
                    )
            }
        }
    }

    private fun saveLocationInCache(waypoint: GeocodedWaypoint) {
        saveAutoCompleteResultInCacheInteractor.save(waypoint)
    }

    private fun updateAutocompleteResults() {
        val locationSearchQuery = state.requireContents().locationSearchQuery
        // Autocomplete only runs once the query has at least four characters
        if (locationSearchQuery.length >= SelectLocationScreenConstants.MINIMUM_LOCATION_SEARCH_QUERY_LENGTH) {
            // The snapshot is taken before the in-progress update, and its
            // `currentUserCoordinates` are the ones captured for the request.
            val contents = state.requireContents()
            updateExistingContentsIfNeeded(
                predicate = SelectLocationPresenterUpdateAutocompleteResultsClosure,
                update = SelectLocationPresenterUpdateAutocompleteResultsClosure2
            )
            val country = getSessionInteractor.getSession().country
            val currentUserCoordinates = contents.currentUserCoordinates
            presenterCoroutineScope.launch {
                // Without user coordinates, the focus is the session country's center, where index
                // 0 is latitude and index 1 is longitude.
                autocompleteProvider.autocomplete(
                    text = locationSearchQuery,
                    focus = currentUserCoordinates
                        ?: Coordinates(
                            latitude = country.centerCoordinates[0].toDouble(),
                            longitude = country.centerCoordinates[1].toDouble()
                        ),
                    countryCode = country.code.isoCode,
                    includePOI = args.includePOIs,
                    countriesRestriction = args.countriesRestriction
                )
                    .fold(
                        SelectLocationPresenterUpdateAutocompleteResultsClosure3x1(this@SelectLocationPresenter),
                        SelectLocationPresenterUpdateAutocompleteResultsClosure3x2(this@SelectLocationPresenter)
                    )
            }
        } else {
            // Short queries start no request. Only the contents are updated, through a separate
            // closure pair.
            updateExistingContentsIfNeeded(
                predicate = SelectLocationPresenterUpdateAutocompleteResultsClosure4,
                update = SelectLocationPresenterUpdateAutocompleteResultsClosure5
            )
        }
    }
}
