/*
 * Lets the user edit a ride draft's route and route options, recalculates the route through the
 * map direction provider, and submits the result to the backend as a leg request. The screen
 * contents hold the draft snapshot, the editable route items and the ferry, highway and map-loaded
 * flags, and every change goes through updateExistingContentsIfNeeded. Edits and additions open
 * the location selection screen for a result, and waypoint updates come back through
 * onUpdateWaypoint. Each waypoint update, or change to the ferry or highway option, can trigger
 * calculateRoute, whose success writes distance, duration, polyline and ferry use back into the
 * contents.
 */
package dk.talromex.screens_mvp.ridesharing.create

import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import arrow.core.raise.fold

import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.view.recycler.entity.EditableRideRouteItem

/**
 * Request code for adding a via point, kept apart from the codes used when editing, which are the
 * item positions.
 */
private const val REQUEST_CODE_ADD_VIA_POINT = 9999

/**
 * Presenter that owns the route-editing state, built in onCreate from the interactor's current
 * draft, and decides when to recalculate and when to submit.
 */
class EditRoutePresenter @Inject constructor(
    private val editRideDraftInteractor: EditRideDraftInteractor,
    private val getSessionInteractor: GetSessionInteractor,
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<EditRouteScreenArgs, EditRouteScreenContents, EditRouteScreenView>() {

    /**
     * Requires contents to exist, because requireContents is called before the provider. The
     * result arrives in the callback, which only touches the screen contents through
     * updateExistingContentsIfNeeded.
     */
    private fun calculateRoute() {
        val contents = state.requireContents()
        val rideDraftUIContents = contents.rideDraftUIContents
        // Ferry and highway preferences are only sent when the matching option is shown
        MapProvider.directionProvider.calculateRoute(
            rideDraftUIContents.geocodedWaypoints,
            if (contents.showViaFerry) {
                // If showViaFerry is false, null is sent even when the draft has viaFerry set to
                // true.
                rideDraftUIContents.viaFerry
            } else {
                null
            },
            if (contents.showViaHighway) {
                rideDraftUIContents.viaHighway
            } else {
                null
            }
        ) { response ->
            when (response) {
                is LegacyBackendResponse.Success -> {
                    // A success replaces the four route fields only when the predicate sees at
                    // least one of them differ from the current contents.
                    val mapViewDirection = response.result
                    updateExistingContentsIfNeeded(
                        predicate = { oldContents ->
                            mapViewDirection.distance != oldContents.rideDraftUIContents.distance ||
                                    mapViewDirection.duration != oldContents.rideDraftUIContents.duration ||
                                    mapViewDirection.polyline != oldContents.rideDraftUIContents.routePolyline ||
                                    mapViewDirection.takesFerry != oldContents.rideDraftUIContents.viaFerry
                        },
                        update = { oldContents ->
                            var rideDraftUIContents = oldContents.rideDraftUIContents
                            rideDraftUIContents = rideDraftUIContents.copy(
                                distance = mapViewDirection.distance,
                                duration = mapViewDirection.duration,
                                routePolyline = mapViewDirection.polyline,
                                viaFerry = mapViewDirection.takesFerry
                            )
                            oldContents.copy(
                                rideDraftUIContents = rideDraftUIContents,
                                showViaFerry = rideDraftUIContents.viaFerry || oldContents.showViaFerry
                            )
                        }
                    )
                }
                is LegacyBackendResponse.Failure -> {
                    // Any failure only shows the generic error message and leaves the contents
                    // unchanged.
                    showMessageErrorUnknown()
                }
            }
        }
    }

    /**
     * Read from the interactor on each access and not cached, so it always reflects the
     * interactor's current draft.
     */
    val rideDraft: RideDraft
        get() = editRideDraftInteractor.rideDraft

    /**
     * Builds the request from a snapshot of the contents taken inside the coroutine, so later
     * edits do not change a request that is already being sent.
     */
    private fun updateLegsAndSaveChanges() {
        presenterCoroutineScope.launch {
            val rideDraftUIContents = state.requireContents()
            .rideDraftUIContents

            // Waypoints are reduced to name and coordinates, and dates, polyline and the ferry
            // flag are copied as they stand in the snapshot.
            val ridePublishRequest = RideCreateDetailsRequest(
                departureDateTimes = rideDraftUIContents.dateTimes,
                routePolyline = rideDraftUIContents.routePolyline,
                waypoints = rideDraftUIContents.geocodedWaypoints.map { waypoint ->
                    RideCreateDetailsRequest.Waypoint(
                        name = waypoint.name,
                        coordinates = waypoint.coordinates
                    )
                },
                viaFerry = rideDraftUIContents.viaFerry
            )

            val endpoint = with(RideEndpoints) { backendClient.getRideLegs(ridePublishRequest) }

            // The outcome is passed to one of two handlers, and only the second handler receives
            // the snapshot used to build the request.
            endpoint.fold(
                EditRoutePresenterUpdateLegsAndSaveChangesClosure1x1(this@EditRoutePresenter),
                EditRoutePresenterUpdateLegsAndSaveChangesClosure1x2(this@EditRoutePresenter, rideDraftUIContents)
            )
        }
    }

    /**
     * Proceeding needs both an Updated state and a route that EditableRideRouteLogic accepts as
     * valid, so any other state returns false.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents.Updated &&
                EditableRideRouteLogic.isValidRoute(currentState.contents.route)
    }

    override fun onActionButtonClicked() {
        updateLegsAndSaveChanges()
    }

    /**
     * A new via point is picked as a specific pick-up spot when the draft uses waypoints as
     * pickups, and as a broad generic location otherwise.
     */
    fun onAddViaPointButtonClicked() {
        val locationSelectionMode: LocationSelectionMode
        val locationSelectionStyle: LocationSelectionStyle
        if (rideDraft.useWaypointsAsPickup) {
            locationSelectionMode = LocationSelectionMode.SPECIFIC
            locationSelectionStyle = LocationSelectionStyle.PICK_UP
        } else {
            locationSelectionMode = LocationSelectionMode.BROAD
            locationSelectionStyle = LocationSelectionStyle.GENERIC
        }
        navigationController.startScreenForResult(
            args = SelectLocationScreenArgs(
                locationSelectionMode = locationSelectionMode,
                locationSelectionStyle = locationSelectionStyle,
                includePOIs = true,
                countriesRestriction = emptyList(),
                showCachedLocations = true,
                showCachedPeriods = false,
                preFilledWaypointName = null,
                allowClear = true,
                mode = SelectLocationScreenMode.MODAL
            ),
            requestCode = REQUEST_CODE_ADD_VIA_POINT
        )
    }

    /**
     * If contents already exist, they are kept and only isMapLoaded is reset, so that onMapLoaded
     * can set it again once the map has loaded.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val currentState = state
        if (currentState is ScreenState.ScreenStateWithContents) {
            // Keep the existing contents, only reset the map loaded flag
            state = currentState.withNewContents(currentState.contents.copy(isMapLoaded = false))
        } else {
            // Always get the updated draft
            val rideDraftUIContents = editRideDraftInteractor.rideDraft.toRideDraftUIContentsForEditRoute()

            // Every waypoint in the draft becomes a selected route item. The ferry option starts
            // visible only if the draft already uses a ferry, while the highway option comes from
            // the screen args.
            state = ScreenState.ScreenStateWithContents.Updated(
                EditRouteScreenContents(
                    country = getSessionInteractor.getSession().country,
                    isMapLoaded = false,
                    rideDraftUIContents = rideDraftUIContents,
                    route = rideDraftUIContents.geocodedWaypoints.map { EditableRideRouteItem.SelectedEditableRideRouteItem(it) },
                    showViaFerry = rideDraftUIContents.viaFerry,
                    showViaHighway = args.showViaHighway
                )
            )
        }
    }

    /**
     * The predicate lets the update through only while isMapLoaded is false, so repeated calls
     * after the first leave the contents unchanged.
     */
    fun onMapLoaded() {
        updateExistingContentsIfNeeded(
            predicate = { oldContents ->
                !oldContents.isMapLoaded
            },
            update = { oldContents ->
                oldContents.copy(isMapLoaded = true)
            }
        )
    }

    /**
     * Chooses the selection mode and style from the item's position, then opens location selection
     * with the position as the request code.
     */
    fun onRideRouteItemEdit(
        editableRideRouteItem: EditableRideRouteItem,
        editableRideRouteItemPosition: Int
    ) {
        val editableRideRouteItems = state.requireContents().route
        val name: String?
        val locationSelectionMode: LocationSelectionMode
        val locationSelectionStyle: LocationSelectionStyle
        // In pickup mode the last item is a drop-off and all others are pick-ups. For example,
        // with 4 items, position 3 is DROP_OFF and positions 0 to 2 are PICK_UP.
        if (rideDraft.useWaypointsAsPickup) {
            if (editableRideRouteItemPosition == editableRideRouteItems.size - 1) {
                locationSelectionMode = LocationSelectionMode.SPECIFIC
                locationSelectionStyle = LocationSelectionStyle.DROP_OFF
            } else {
                locationSelectionMode = LocationSelectionMode.SPECIFIC
                locationSelectionStyle = LocationSelectionStyle.PICK_UP
            }
        } else {
            // Without pickup mode, for 4 items, position 0 is PICK_UP, position 3 is DROP_OFF and
            // positions 1 and 2 are BROAD GENERIC. A single item at position 0 becomes PICK_UP
            // here, but DROP_OFF in pickup mode.
            if (editableRideRouteItemPosition == 0) {
                locationSelectionMode = LocationSelectionMode.SPECIFIC
                locationSelectionStyle = LocationSelectionStyle.PICK_UP
            } else if (editableRideRouteItemPosition == editableRideRouteItems.size - 1) {
                locationSelectionMode = LocationSelectionMode.SPECIFIC
                locationSelectionStyle = LocationSelectionStyle.DROP_OFF
            } else {
                locationSelectionMode = LocationSelectionMode.BROAD
                locationSelectionStyle = LocationSelectionStyle.GENERIC
            }
        }
        // A selected item pre-fills the search with its waypoint name, while an unselected item
        // opens the search empty.
        when (editableRideRouteItem) {
            is EditableRideRouteItem.SelectedEditableRideRouteItem -> {
                name = editableRideRouteItem.geocodedWaypoint.name
            }
            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> {
                name = null
            }
        }.let {
            navigationController.startScreenForResult(
                dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs(
                    locationSelectionMode = locationSelectionMode,
                    locationSelectionStyle = locationSelectionStyle,
                    includePOIs = true,
                    countriesRestriction = emptyList(),
                    showCachedLocations = true,
                    showCachedPeriods = false,
                    preFilledWaypointName = name,
                    allowClear = true,
                    mode = dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode.MODAL
                ),
                requestCode = editableRideRouteItemPosition
            )
        }
    }

    /**
     * Removal goes through the same path as an update, with a null waypoint for that position.
     */
    fun onRideRouteItemRemove(
        editableRideRouteItem: EditableRideRouteItem,
        editableRideRouteItemPosition: Int
    ) {
        onUpdateWaypoint(
            position = editableRideRouteItemPosition,
            geocodedWaypoint = null
        )
    }

    /**
     * The predicate always returns true, so the update closure is always passed in for any
     * position and waypoint, including null.
     */
    fun onUpdateWaypoint(
        position: Int,
        geocodedWaypoint: GeocodedWaypoint?
    ) {
        updateExistingContentsIfNeeded(
            predicate = {
                true
            },
            update = EditRoutePresenterOnUpdateWaypointClosure2(geocodedWaypoint, position),
            finalizer = { newContents ->
                // Recalculate only once the route is valid
                if (EditableRideRouteLogic.isValidRoute(newContents.route)) {
                    calculateRoute()
                }
            }
        )
    }

    /**
     * After the update, the finalizer recalculates the route so the new ferry preference is sent
     * to the direction provider.
     */
    fun onViaFerryChanged(viaFerry: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = EditRoutePresenterOnViaFerryChangedClosure(viaFerry),
            update = EditRoutePresenterOnViaFerryChangedClosure2(viaFerry),
            finalizer = {
                calculateRoute()
            }
        )
    }

    /**
     * Mirrors onViaFerryChanged for the highway preference, which calculateRoute only sends while
     * showViaHighway is true.
     */
    fun onViaHighwayChanged(viaHighway: Boolean) {
        updateExistingContentsIfNeeded(
            predicate = EditRoutePresenterOnViaHighwayChangedClosure(viaHighway),
            update = EditRoutePresenterOnViaHighwayChangedClosure2(viaHighway),
            finalizer = {
                calculateRoute()
            }
        )
    }
}
