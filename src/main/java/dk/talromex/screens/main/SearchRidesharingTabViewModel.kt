/*
 * Keeps a ride search query as the tab's screen state, starting from an empty query, and lets the
 * user set origin, destination and earliest departure before searching. Each click handler opens a
 * picker screen for a result, tagged with a request code from SearchRidesharingTabScreenConstants,
 * and the on...Changed handlers take a new value and write it into the contents through
 * updateExistingContentsIfNeeded. onSearchClicked reads the current contents and hands the whole
 * query to the results screen. Every handler does its work in a viewModelScope coroutine, so
 * callers return at once.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens_mvp.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.time.ZoneId

public class SearchRidesharingTabViewModel @Inject constructor() : 
        ScreenViewModel<SearchRidesharingTabScreenArgs, SearchRidesharingTabScreenContents>() {

    /**
     * Jackson type token that keeps the full generic state type, which erasure would otherwise
     * drop at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<SearchRidesharingTabScreenContents>> =
        SearchRidesharingTabViewModelStateTypeReferenceClosure()

    /**
     * The first state already holds contents with an empty query, so the tab has contents before
     * the user picks anything.
     */
    override suspend fun createInitialState(): ScreenState<SearchRidesharingTabScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(
            contents = SearchRidesharingTabScreenContents(
                rideSearchQuery = RideSearchQuery.EMPTY_RIDE_SEARCH_QUERY
            )
        )
    }

    public fun onRideAlertsClicked() {
        navigate(screenNavigation = ScreenNavigation.Start(RideAlertsScreenArgs))
    }

    public fun onSearchClicked() {
        // Navigation happens inside the snapshot block, so the query sent is the one held at that
        // moment, passed on without any checks here.
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                screenNavigation = ScreenNavigation.Start(
                    RideResultsScreenArgs(
                        rideSearchQuery = it.contents.rideSearchQuery
                    )
                )
            )
        }
    }

    public fun onWhenDateTimeChanged(dateTime: BackendDateTime) {
        viewModelScope.launch {
            // The checker compares against the stored minimum departure, so picking the same time
            // again leaves the state untouched and no update is made.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    dateTime != it.rideSearchQuery.minDepartureDateTime
                },
                newContentsProducer = SearchRidesharingTabViewModelOnWhenDateTimeChangedClosure1x2(dateTime)
            )
        }
    }

    public fun onWhenDateTimeClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            val zoneId = ZoneId.systemDefault()
            val now = LocalizedDateTime.now(timeZone = zoneId)
            // Round the current time up to the next 15 minute mark
            val nowWithCeiledMinuteStep = with(DateAndTimeExtraExtensions) {
                // For example, a current time of 10:07 becomes 10:15, which is the earliest time
                // the picker offers.
                now.ceilToMinuteStep(
                    minuteStep = 15
                )
            }
            val minDateTime = nowWithCeiledMinuteStep.toBackendDateTime(
                timeZone = zoneId
            )
            // Adds 365 days, not one calendar year, to the rounded time.
            val oneYearFromNow = nowWithCeiledMinuteStep.plusDays(365)
            val maxDateTime = oneYearFromNow.toBackendDateTime(
                timeZone = zoneId
            )
            val maxDate = oneYearFromNow.toBackendDate()

            // Only preselect a departure time that still lies in the future
            val selectedDateTime = state.contentsOrNull()?.rideSearchQuery?.minDepartureDateTime
                ?.takeIf { it > minDateTime }

            // With an empty interval list, no time ranges are blocked in the picker.
            val dateTintervalsManager = DateTimeIntervalsManager(dateTimeIntervals = emptyList(), timeZone = zoneId)

            // selectedDateTime is null when nothing is stored or the stored time is not strictly
            // after minDateTime. For example, a stored 10:15 with a minimum of 10:15 is dropped,
            // and the picker then falls back to its default ride time.
            val dateAndTimePickerScreenArgs = DateAndTimePickerScreenArgs(
                dateTime = selectedDateTime,
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxDateTime = maxDateTime,
                minDateTime = minDateTime,
                payload = "",
                preferredCalendarEndDate = maxDate,
                preferredCalendarStartDate = nowWithCeiledMinuteStep.toBackendDate(),
                restrictedDateTimeIntervalsManager = dateTintervalsManager,
                scrollDate = null,
                timeStep = TIME_STEP_IN_MINUTES,
                timeZone = zoneId
            )

            // REQUEST_CODE_WHEN lets the returned date and time be told apart from the two
            // location pickers, which use their own request codes.
            navigate(
                screenNavigation = ScreenNavigation.StartForResult(
                    args = dateAndTimePickerScreenArgs,
                    requestCode = SearchRidesharingTabScreenConstants.REQUEST_CODE_WHEN
                )
            )
        }
    }

    /**
     * Takes a nullable waypoint; both the update check and the new contents come from closure
     * objects built around it.
     */
    public fun onWhereFromChanged(
        originWaypoint: GeocodedWaypoint?
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = SearchRidesharingTabViewModelOnWhereFromChangedClosure1x1(originWaypoint),
                newContentsProducer = SearchRidesharingTabViewModelOnWhereFromChangedClosure1x2(originWaypoint)
            )
        }
    }

    /**
     * Pre-fills the picker with the current origin's city or name; it stays null when there are no
     * contents or no origin yet.
     */
    public fun onWhereFromClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            navigate(
                screenNavigation = ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(
                        locationSelectionMode = LocationSelectionMode.BROAD,
                        locationSelectionStyle = LocationSelectionStyle.GENERIC,
                        includePOIs = true,
                        countriesRestriction = emptyList(),
                        showCachedLocations = true,
                        showCachedPeriods = false,
                        preFilledWaypointName = state.contentsOrNull()?.rideSearchQuery?.originWaypoint?.cityOrName,
                        allowClear = true,
                        mode = SelectLocationScreenMode.MODAL
                    ),
                    requestCode = SearchRidesharingTabScreenConstants.REQUEST_CODE_WHERE_FROM
                )
            )
        }
    }

    /**
     * Mirrors onWhereFromChanged but goes through the destination closures.
     */
    public fun onWhereToChanged(
        destinationWaypoint: GeocodedWaypoint?
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = SearchRidesharingTabViewModelOnWhereToChangedClosure1x1(destinationWaypoint),
                newContentsProducer = SearchRidesharingTabViewModelOnWhereToChangedClosure1x2(destinationWaypoint)
            )
        }
    }

    /**
     * Same picker options as onWhereFromClicked, but pre-filled from the destination and tagged
     * with REQUEST_CODE_WHERE_TO.
     */
    public fun onWhereToClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            navigate(
                screenNavigation = ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(
                        locationSelectionMode = LocationSelectionMode.BROAD,
                        locationSelectionStyle = LocationSelectionStyle.GENERIC,
                        includePOIs = true,
                        countriesRestriction = emptyList(),
                        showCachedLocations = true,
                        showCachedPeriods = false,
                        preFilledWaypointName = state.contentsOrNull()?.rideSearchQuery?.destinationWaypoint?.cityOrName,
                        allowClear = true,
                        mode = SelectLocationScreenMode.MODAL
                    ),
                    requestCode = SearchRidesharingTabScreenConstants.REQUEST_CODE_WHERE_TO
                )
            )
        }
    }

    companion object {
        /**
         * Minute step for the time picker, finer than the 15-minute rounding of the earliest
         * allowed time.
         */
        private const val TIME_STEP_IN_MINUTES = 5
    }
}
