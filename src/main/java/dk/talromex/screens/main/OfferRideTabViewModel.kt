/*
 * Drives the offer-ride tab: it loads route options from the backend, edits a shared ride draft in
 * response to user actions, and sends the user to location, date/time, web, map and duplicate-ride
 * screens. The draft is owned by CreateRideDraftInteractor and read through rideDraft. Each change
 * to the draft is mirrored into screen contents by updateRideDraftUIContents, or applied through
 * updateExistingContentsIfNeeded with handler objects. Continuing first checks whether the
 * add-pick-up-points dialog is due, then asks the backend for date conflicts. onResume clears the
 * draft when no contents exist yet and reloads whenever the state is not Updated.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.core.nonEmptyListOf
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens_mvp.ridesharing.create.RideDraft
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import com.google.maps.android.PolyUtil

/**
 * The draft interactor holds the draft across screens; the two feature-discovery interactors read
 * and write whether the pick-up-points hint is still pending.
 */
class OfferRideTabViewModel @Inject constructor(
    internal val createRideDraftInteractor: CreateRideDraftInteractor,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    internal val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor
) : ScreenViewModel<OfferRideTabScreenArgs, OfferRideTabScreenContents>() {
    // Reads always go to the interactor; writes are stored locally and forwarded to it.
    internal var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            field = value
            // Assignments to members such as rideDraft.flexBooking do not go through this setter.
            // They act on whatever object the interactor's getter returns.
            createRideDraftInteractor.rideDraft = value
        }
    /**
     * A Jackson TypeReference keeps the full generic type ScreenState<OfferRideTabScreenContents>,
     * which type erasure would otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<OfferRideTabScreenContents>> =
        OfferRideTabViewModelStateTypeReferenceClosure()

    companion object {
        // Feature-discovery flag checked in proceed to decide whether the add-pick-up-points
        // dialog is still due.
        private const val ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY = "add_pick_up_points"
        // Minute step for the time picker, separate from the 15-minute rounding applied to the
        // earliest selectable time.
        private const val TIME_STEP_IN_MINUTES = 5
    }

    /**
     * Needs existing contents. The computed route is passed back through the callback object, not
     * returned.
     */
    internal fun calculateRoute() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents
            val rideDraftUIContents = contents.rideDraftUIContents
            // A via option counts only while its toggle is shown. If showViaFerry is false, null
            // is passed whatever viaFerry holds.
            val viaFerry = if (contents.showViaFerry) rideDraftUIContents.viaFerry else null
            val viaHighway = if (contents.showViaHighway) rideDraftUIContents.viaHighway else null
            MapProvider.directionProvider.calculateRoute(rideDraftUIContents.geocodedWaypoints, viaFerry, viaHighway, OfferRideTabViewModelCalculateRouteClosure1x1(this@OfferRideTabViewModel))
        }
    }

    /**
     * Marks an update as started before the request. fold hands the outcome to one of two
     * handlers, and only the first gets the pre-request state snapshot.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RideEndpoints) { backendClient.getRideCreateRoute() }.fold(OfferRideTabViewModelLoadClosure1x1(this@OfferRideTabViewModel, state), OfferRideTabViewModelLoadClosure1x2(this@OfferRideTabViewModel))
        }
    }

    /**
     * forceProceed skips the dialog check and goes straight to the conflict request.
     */
    private fun proceed(forceProceed: Boolean) {
        // Example: pick-up mode on, hint still pending and two waypoints means the dialog is
        // shown. With three waypoints, or with the hint already handled, the flow goes on to the
        // conflict check.
        val shouldShowAddPickUpPointsDialog = rideDraft.useWaypointsAsPickup && getFeatureDiscoveryPendingInteractor.get(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY) && rideDraft.geocodedWaypoints.size <= 2
        if (!forceProceed && shouldShowAddPickUpPointsDialog) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    OfferRideTabViewModelProceedClosure1x1(),
                    OfferRideTabViewModelProceedClosure1x2(),
                    successUpdate = OfferRideTabViewModelProceedClosure1x3(this@OfferRideTabViewModel)
                )
            }
        } else {
            // The conflict request carries only the draft's date-times, with null as its second
            // argument.
            viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
                updateState(stateWithContents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
                val contents = stateWithContents.contents
                with(RideEndpoints) { backendClient.getRideConflicts(RideConflictRequest(rideDraft.dateTimes, null)) }.fold(OfferRideTabViewModelProceedClosure2x1(this@OfferRideTabViewModel, contents), OfferRideTabViewModelProceedClosure2x2(this@OfferRideTabViewModel, contents))
            }
        }
    }

    /**
     * Rebuilds the UI contents from the whole draft. Any change made directly to rideDraft reaches
     * the screen only after this runs.
     */
    private fun updateRideDraftUIContents() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRide())
            updateState(stateWithContents.withNewContents(contents))
        }
    }

    /**
     * A user tap never forces past the pick-up-points dialog.
     */
    fun onActionButtonClicked() {
        proceed(false)
    }

    /**
     * Accepting only updates the contents; it does not continue to the conflict check.
     */
    fun onAddPickUpPointsDialogAccepted() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnAddPickUpPointsDialogAcceptedClosure1x1(),
                OfferRideTabViewModelOnAddPickUpPointsDialogAcceptedClosure1x2()
            )
        }
    }

    /**
     * The contents update is awaited first, then proceed(true) skips the dialog check so the
     * dialog cannot reopen at once.
     */
    fun onAddPickUpPointsDialogCancelled() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnAddPickUpPointsDialogCancelledClosure1x1(),
                OfferRideTabViewModelOnAddPickUpPointsDialogCancelledClosure1x2()
            )
            proceed(true)
        }
    }

    /**
     * Pick-up mode asks for a specific pick-up location; otherwise a broad, generic location is
     * enough. The result returns under request code 9999.
     */
    fun onAddViaPointButtonClicked() {
        val (mode, style) = if (rideDraft.useWaypointsAsPickup) {
            LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
        } else {
            LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC
        }
        navigate(ScreenNavigation.StartForResult(SelectLocationScreenArgs(mode, style, true, emptyList(), true, false, null, true, SelectLocationScreenMode.MODAL), 9999))
    }

    /**
     * Rebuilds the UI only when the value really changes.
     */
    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        if (rideDraft.flexBooking != checked) {
            rideDraft.flexBooking = checked
            updateRideDraftUIContents()
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnBottomSheetClosedClosure1x1(),
                OfferRideTabViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * The earliest selectable moment is now, rounded to a 15-minute step in the device zone. The
     * latest is that moment plus 365 days.
     */
    fun onDateTimesClicked() {
        val zoneId = ZoneId.systemDefault()
        val selectionDateTime = with(DateAndTimeExtraExtensions) { LocalizedDateTime.now(zoneId).ceilToMinuteStep(15) }
        val selectionDate = selectionDateTime.toBackendDate()
        val selectionDateTimeBackend = selectionDateTime.toBackendDateTime(zoneId)
        val selectionMaxDateTime = selectionDateTime.plusDays(365)
        val selectionMaxDate = selectionMaxDateTime.toBackendDate()
        val selectionMaxDateTimeBackend = selectionMaxDateTime.toBackendDateTime(zoneId)
        // An interval manager with no intervals, in the device zone.
        val selectionDateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), zoneId)
        // Every draft date-time becomes a preselected date, but only the first one supplies the
        // preselected time, so all dates share a single time. An empty draft gives no dates and a
        // null time.
        val selectedDates = rideDraft.dateTimes.map { dateTime -> dateTime.toLocalizedDateTime(zoneId).toBackendDate() }
        val selectedTime = rideDraft.dateTimes.firstOrNull()?.toLocalizedDateTime(zoneId)?.toBackendTime()
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                MultiDateSingleTimePickerScreenArgs(
                    selectedDates,
                    DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                    selectionMaxDateTimeBackend,
                    selectionDateTimeBackend,
                    "",
                    selectionMaxDate,
                    selectionDate,
                    selectionDateTimeIntervalsManager,
                    null,
                    selectedTime,
                    TIME_STEP_IN_MINUTES,
                    ZoneId.systemDefault()
                ),
                OfferRideTabScreenConstants.REQUEST_CODE_PICK_DATE_TIMES
            )
        )
    }

    /**
     * Selecting the same list again changes nothing and skips the rebuild.
     */
    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        if (dateTimes != rideDraft.dateTimes) {
            rideDraft.dateTimes = dateTimes
            updateRideDraftUIContents()
        }
    }

    /**
     * Unlike the other setters, this one rebuilds even when the value is unchanged.
     */
    fun onDetourPreferenceChanged(detourPreference: DetourPreference) {
        rideDraft.detourPreference = detourPreference
        updateRideDraftUIContents()
    }

    /**
     * The sheet lists the options from the loaded rideCreateRoute and marks the preference
     * currently shown in the UI contents.
     */
    fun onDetourPreferenceClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents
            val updateContent = OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection(
                bottomSheetTitle = L10n.Ride.Create.DetourOptions.title,
                bottomSheetSubtitle = L10n.Ride.Create.DetourOptions.subtitle,
                detourPreferenceOptions = contents.rideCreateRoute.detourPreferenceOptions,
                selectedDetourPreference = contents.rideDraftUIContents.detourPreference
            )
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnDetourPreferenceClickedClosure1x1(updateContent),
                OfferRideTabViewModelOnDetourPreferenceClickedClosure1x2(updateContent)
            )
        }
    }

    /**
     * Marks the state as pending an update before leaving for the duplicate-ride screen.
     */
    fun onDuplicateRideClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(DuplicateRideScreenArgs))
        }
    }

    /**
     * Opens the link in the in-app web view with an empty title.
     */
    fun onLinkClicked(url: HttpUrl) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    /**
     * Fixed sheet of three localized paragraphs; nothing in it depends on the draft.
     */
    fun onPickupHintClicked() {
        viewModelScope.launch {
            val content = OfferRideTabScreenContents.BottomSheetContent.ParagraphItems(
                bottomSheetTitle = L10n.Ride.PickupPoints.Benefits.title,
                paragraphs = listOf(
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.Flexibility.title,
                        content = Paragraph.Content.Body(body = L10n.Ride.PickupPoints.Benefits.Flexibility.body)
                    ),
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.SeatReuse.title,
                        content = Paragraph.Content.Body(body = L10n.Ride.PickupPoints.Benefits.SeatReuse.body)
                    ),
                    Paragraph(
                        title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                        content = Paragraph.Content.Body(body = L10n.Ride.PickupPoints.Benefits.MoreRequests.body)
                    )
                )
            )
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnPickupHintClickedClosure1x1(content),
                OfferRideTabViewModelOnPickupHintClickedClosure1x2(content)
            )
        }
    }

    /**
     * Runs on every resume, after the base class handling.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                // No contents yet means a fresh visit, so any leftover draft is cleared before
                // loading.
                createRideDraftInteractor.clear()
            }
            // Contents that exist but are not Updated keep the draft and are still reloaded.
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    fun onRideConflictDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnRideConflictDialogDismissedClosure1x1(),
                OfferRideTabViewModelOnRideConflictDialogDismissedClosure1x2()
            )
        }
    }

    /**
     * Needs existing contents, because the route list size decides which item counts as last.
     */
    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val editableRideRouteItems = stateWithContents.contents.route
            // Example with three items: in pick-up mode, positions 0 and 1 are specific PICK_UP
            // and position 2 is DROP_OFF. Otherwise 0 is specific PICK_UP, 1 is broad GENERIC and
            // 2 is specific DROP_OFF.
            val (mode, style) = if (rideDraft.useWaypointsAsPickup) {
                LocationSelectionMode.SPECIFIC to if (editableRideRouteItemPosition == editableRideRouteItems.size - 1) {
                    LocationSelectionStyle.DROP_OFF
                } else {
                    LocationSelectionStyle.PICK_UP
                }
            } else if (editableRideRouteItemPosition == 0) {
                LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
            } else if (editableRideRouteItemPosition == editableRideRouteItems.size - 1) {
                LocationSelectionMode.SPECIFIC to LocationSelectionStyle.DROP_OFF
            } else {
                LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC
            }
            // Prefills the picker with the current name; an empty slot gives null.
            val selectedLocationName = when (editableRideRouteItem) {
                is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
                is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
            }
            val args = SelectLocationScreenArgs(
                mode,
                style,
                true,
                emptyList(),
                true,
                false,
                selectedLocationName,
                true,
                SelectLocationScreenMode.MODAL
            )
            // The request code encodes the edited item's position.
            navigate(
                screenNavigation = ScreenNavigation.StartForResult(args, OfferRideTabScreenConstants.REQUEST_CODE_PICKUP_POINT_BASE + editableRideRouteItemPosition)
            )
        }
    }

    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        // Removing is the same as updating that position with a null waypoint.
        onUpdateWaypoint(editableRideRouteItemPosition, null)
    }

    /**
     * The second handler gets the waypoint and position; successUpdate runs only when the update
     * succeeds.
     */
    fun onUpdateWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnUpdateWaypointClosure1x1(),
                OfferRideTabViewModelOnUpdateWaypointClosure1x2(geocodedWaypoint, position, this@OfferRideTabViewModel),
                successUpdate = OfferRideTabViewModelOnUpdateWaypointClosure1x3(this@OfferRideTabViewModel)
            )
        }
    }

    /**
     * Same flow as onViaHighwayChanged, with a follow-up handler after a successful update.
     */
    fun onViaFerryChanged(viaFerry: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnViaFerryChangedClosure1x1(viaFerry),
                OfferRideTabViewModelOnViaFerryChangedClosure1x2(viaFerry),
                successUpdate = OfferRideTabViewModelOnViaFerryChangedClosure1x3(this@OfferRideTabViewModel)
            )
        }
    }

    fun onViaHighwayChanged(viaHighway: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                OfferRideTabViewModelOnViaHighwayChangedClosure1x1(viaHighway),
                OfferRideTabViewModelOnViaHighwayChangedClosure1x2(viaHighway),
                successUpdate = OfferRideTabViewModelOnViaHighwayChangedClosure1x3(this@OfferRideTabViewModel)
            )
        }
    }

    fun onViewRouteClicked() {
        // PolyUtil decodes the draft's encoded polyline into points before they are turned into
        // coordinates.
        val route = PolyUtil.decode(rideDraft.routePolyline).toCoordinatesList()
        val waypoints = rideDraft.geocodedWaypoints.map { geocodedWaypoint -> geocodedWaypoint.coordinates }
        // Navigates only when both lists have entries; otherwise the tap does nothing.
        if (route.isNotEmpty() && waypoints.isNotEmpty()) {
            navigate(ScreenNavigation.Start(MapScreenArgs(title = L10n.Booking.Route.title, mapContentItems = nonEmptyListOf(MapContentItem.Route(route, waypoints)))))
        }
    }
}
