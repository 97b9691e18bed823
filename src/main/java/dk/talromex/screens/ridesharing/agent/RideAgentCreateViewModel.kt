/*
 * Backs a screen where a ride agent draft is edited and then created, updated or deleted on the
 * backend. The screen state wraps one RideAgentCreateScreenContents that holds the draft, the edit
 * flag from the args and a first field that starts out null. Tap handlers either put a bottom
 * sheet content into that state (flexibility, time of day, search radius) or start another screen
 * for a result (location, dates) with a request code. Value handlers pass paired closures to
 * updateExistingContentsIfNeeded inside viewModelScope. Saving shows a loading HUD, picks create
 * or update from args.isEditMode, and dismissing the HUD with the finish key rebuilds the
 * navigation stack.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import arrow.core.raise.fold
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class RideAgentCreateViewModel @Inject constructor(
    internal val firebaseEventTracker: FirebaseEventTracker,
) : ScreenViewModel<RideAgentCreateScreenArgs, RideAgentCreateScreenContents>() {

    /**
     * Jackson's TypeReference keeps the full generic type
     * ScreenState<RideAgentCreateScreenContents>, which type erasure would otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideAgentCreateScreenContents>> =
        RideAgentCreateViewModelStateTypeReferenceClosure()

    /**
     * Seeds the first screen state from the navigation args only: the draft and isEditMode come
     * from args, and the first contents field starts as null.
     */
    override suspend fun createInitialState(): ScreenState<RideAgentCreateScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(
            RideAgentCreateScreenContents(null, args.rideAgentDraft, args.isEditMode),
        )
    }

    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        // No-op.
    }

    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        // A selected row pre-fills the location search with its waypoint name, and an unselected
        // row opens the search with no query.
        val initialQuery = when (editableRideRouteItem) {
            is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
        }
        // The request code grows with the row position, so position 0 gets the base code and
        // position 2 gets base plus 2. Different rows therefore start the picker with different
        // codes.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = SelectLocationScreenArgs(
                    locationSelectionMode = LocationSelectionMode.BROAD,
                    locationSelectionStyle = LocationSelectionStyle.GENERIC,
                    includePOIs = false,
                    countriesRestriction = emptyList(),
                    showCachedLocations = true,
                    showCachedPeriods = false,
                    preFilledWaypointName = initialQuery,
                    allowClear = true,
                    mode = SelectLocationScreenMode.MODAL,
                ),
                // Route item request codes start at 1201, offset by the item's position.
                requestCode = editableRideRouteItemPosition + RideAgentCreateScreenConstants.REQUEST_CODE_LOCATION_BASE,
            ),
        )
    }

    /**
     * The base handling runs first. Only the key "KEY_TRIGGER_SCREEN_FINISH" leads to navigation
     * here, and a null key or any other key does nothing more.
     */
    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)
        if (key == "KEY_TRIGGER_SCREEN_FINISH") {
            // Replaces the stack with two screens in this order: the main screen set to the
            // SearchRidesharing tab, then the ride alerts screen.
            navigate(
                screenNavigation = ScreenNavigation.StartStack(
                    listOf<ScreenArgs>(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                            tabType = UserTabType.SearchRidesharing,
                        ),
                        RideAlertsScreenArgs,
                    ),
                ),
            )
        }
    }

    /**
     * Needs no current state, so it uses a plain launch and leaves the merge to the two closures
     * given to updateExistingContentsIfNeeded.
     */
    fun onSeatsCountChanged(seatsCount: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RideAgentCreateViewModelOnSeatsCountChangedClosure1x1(seatsCount),
                RideAgentCreateViewModelOnSeatsCountChangedClosure1x2(seatsCount),
            )
        }
    }

    /**
     * The snapshot is read once at launch, so the draft sent to the backend is the one present
     * when the button was tapped.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(progressHUDState = ProgressHUDState.Loading)
            val rideAgentDraft = state.contents.rideAgentDraft
            // The edit flag comes from the immutable args, not from the state, so the choice
            // between update and create is fixed for the life of the screen.
            if (args.isEditMode) {
                // fold passes the call's result to one of two closures, and each closure receives
                // this view model so it can change state or navigate.
                with(RideEndpoints) { backendClient.updateRideAgent(rideAgentDraft.toRideAgent()) }.fold(
                    RideAgentCreateViewModelOnActionButtonClickedClosure1x1(this@RideAgentCreateViewModel),
                    RideAgentCreateViewModelOnActionButtonClickedClosure1x2(this@RideAgentCreateViewModel),
                )
            } else {
                with(RideEndpoints) { backendClient.createRideAgent(rideAgentDraft.toRideAgent()) }.fold(
                    RideAgentCreateViewModelOnActionButtonClickedClosure1x3(this@RideAgentCreateViewModel),
                    RideAgentCreateViewModelOnActionButtonClickedClosure1x4(this@RideAgentCreateViewModel),
                )
            }
        }
    }

    /**
     * Opens the flexibility sheet with whole-hour choices 0 to 4.
     */
    fun onFlexibilityClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val bottomSheetContent = RideAgentCreateScreenContents.BottomSheetContent.FlexibilityHoursSelection(
                flexibilityHoursChoices = (0..4).toList(),
                selectedFlexibilityHours = state.contents.rideAgentDraft.flexibilityMinutes / MINUTES_IN_HOUR,
            )
            updateExistingContentsIfNeeded(
                RideAgentCreateViewModelOnFlexibilityClickedClosure1x1(bottomSheetContent),
                RideAgentCreateViewModelOnFlexibilityClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    /**
     * The closure receives the view model itself, so its work runs against this instance's state.
     */
    fun onFlexibilityHoursChanged(flexibilityHours: Int) {
        viewModelScope.launch(
            block = RideAgentCreateViewModelOnFlexibilityHoursChangedClosure(flexibilityHours, this),
        )
    }

    fun onDatesChanged(dates: List<LocalDate>) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RideAgentCreateViewModelOnDatesChangedClosure1x1(dates),
                RideAgentCreateViewModelOnDatesChangedClosure1x2(dates),
            )
        }
    }

    /**
     * The picker lets the user choose dates from today through today plus 365 days, counted in the
     * device's default time zone. The dates already in the draft are preselected.
     */
    fun onDatesClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val timeZone = ZoneId.systemDefault()
            val today = LocalDate.now(timeZone)
            val lastSelectableDate = today.plusDays(365)
            // An empty list is passed to the DateTimeIntervalsManager, so the picker gets no
            // restricted intervals.
            val dateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), timeZone)

            navigate(
                screenNavigation = ScreenNavigation.StartForResult(
                    args = MultiDatePickerScreenArgs(
                        dates = state.contents.rideAgentDraft.dates,
                        maxDate = lastSelectableDate,
                        minDate = today,
                        preferredCalendarEndDate = lastSelectableDate,
                        preferredCalendarStartDate = today,
                        restrictedDateTimeIntervalsManager = dateTimeIntervalsManager,
                        timeZone = timeZone,
                    ),
                    requestCode = RideAgentCreateScreenConstants.REQUEST_CODE_DATES_PICKER,
                ),
            )
        }
    }

    /**
     * Builds a time picker over the whole day in 15-minute steps, using the id of the FROM tab.
     */
    fun onTimeOfDayClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val bottomSheetContent = RideAgentCreateScreenContents.BottomSheetContent.TimePicker(
                timePickerConfiguration = TimePickerConfiguration(
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    id = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                    maxTime = DateAndTimeConstants.END_OF_DAY_TIME,
                    minTime = DateAndTimeConstants.START_OF_DAY_TIME,
                    minuteStep = 15,
                    restrictedTimeIntervals = emptyList(),
                    time = state.contents.rideAgentDraft.timeOfDay
                        ?: generateDefaultTimeOfDay(),
                ),
            )
            updateExistingContentsIfNeeded(
                RideAgentCreateViewModelOnTimeOfDayClickedClosure1x1(bottomSheetContent),
                RideAgentCreateViewModelOnTimeOfDayClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    /**
     * Needs the current contents, so it uses the snapshot launcher with a closure bound to this
     * view model.
     */
    fun onAllDayChanged(checked: Boolean) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RideAgentCreateViewModelOnAllDayChangedClosure(checked, this),
        )
    }

    fun onTimeOfDayChanged(selectedTime: LocalTime) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RideAgentCreateViewModelOnTimeOfDayChangedClosure(selectedTime, this),
        )
    }

    /**
     * Runs when the sheet is dismissed by any route. The closures decide how the contents are
     * updated.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RideAgentCreateViewModelOnBottomSheetClosedClosure1x1(),
                RideAgentCreateViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * The sheet offers the radius options carried by the draft and marks the draft's current range
     * as selected.
     */
    fun onSearchRadiusClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val rideAgentDraft = state.contents.rideAgentDraft
            val bottomSheetContent = RideAgentCreateScreenContents.BottomSheetContent.SearchRadiusSelection(
                searchRadiusChoices = rideAgentDraft.radiusKmOptions,
                selectedSearchRadius = rideAgentDraft.range,
            )
            updateExistingContentsIfNeeded(
                RideAgentCreateViewModelOnSearchRadiusClickedClosure1x1(bottomSheetContent),
                RideAgentCreateViewModelOnSearchRadiusClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onSearchRadiusChanged(searchRadius: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RideAgentCreateViewModelOnSearchRadiusChangedClosure1x1(searchRadius),
                RideAgentCreateViewModelOnSearchRadiusChangedClosure1x2(searchRadius),
            )
        }
    }

    /**
     * A null waypoint is passed on unchanged, which allows the location picker's clear action.
     */
    fun onFromWaypointSelected(fromWaypoint: GeocodedWaypoint?) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RideAgentCreateViewModelOnFromWaypointSelectedClosure(fromWaypoint, this),
        )
    }

    fun onToWaypointSelected(toWaypoint: GeocodedWaypoint?) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RideAgentCreateViewModelOnToWaypointSelectedClosure(toWaypoint, this),
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException when the draft has no id, as with a draft
     * that was never saved. Unlike saving, this path shows no progress HUD before the call.
     */
    fun onDeleteRideAgentClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            with(RideEndpoints) { backendClient.deleteRideAgent(requireNotNull(state.contents.rideAgentDraft.id)) }.fold(
                RideAgentCreateViewModelOnDeleteRideAgentClickedClosure1x1(this@RideAgentCreateViewModel),
                RideAgentCreateViewModelOnDeleteRideAgentClickedClosure1x2(this@RideAgentCreateViewModel),
            )
        }
    }

    // Rounds the current time to the nearest full hour.
    internal fun generateDefaultTimeOfDay(): LocalTime {
        // Adding 30 minutes before truncating rounds half-up: 14:29 becomes 14:59 and then 14:00,
        // while 14:30 becomes 15:00. LocalTime wraps past midnight, so 23:40 gives 00:00.
        return LocalTime.now().plusMinutes(30L).truncatedTo(ChronoUnit.HOURS)
    }

    companion object {
        /**
         * Used to turn the draft's flexibilityMinutes into the hour value shown in the flexibility
         * sheet.
         */
        private const val MINUTES_IN_HOUR = 60
    }
}
