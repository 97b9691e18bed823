/*
 * Backs a screen that edits a ride draft's route: its waypoints, ferry and highway choices, and
 * the distance, duration and polyline computed for them. onResume fills the screen contents once
 * from the draft held by EditRideDraftInteractor, and later edits change only the screen state.
 * Waypoint edits and the ferry and highway toggles go through updateExistingContentsIfNeeded and
 * then call calculateRoute, which asks DirectionProvider for a route and writes the result back
 * into the contents. Picking a location opens the select-location screen for a result.
 * onActionButtonClicked copies the edited values back into the shared draft and finishes.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.google.maps.android.PolyUtil
import dk.talromex.R
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic

/**
 * Depends on three collaborators: DirectionProvider for routing, the interactor for the ride draft
 * shared with other screens, and SessionManager for the user's country.
 */
class EditRouteViewModel @Inject constructor(
    private val directionProvider: DirectionProvider,
    private val editRideDraftInteractor: EditRideDraftInteractor,
    private val sessionManager: SessionManager,
) : ScreenViewModel<EditRouteScreenArgs, EditRouteScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type at runtime, which a plain class reference
     * would lose to erasure, so Jackson can bind the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<EditRouteScreenContents>> =
        object : TypeReference<ScreenState<EditRouteScreenContents>>() {}

    /**
     * Recomputes the route for the current waypoints and preferences. It runs only when the screen
     * already has contents, and is called from the `after` step of waypoint and toggle updates, so
     * it always sees the state those updates just wrote.
     */
    private fun calculateRoute() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            with(screenState.contents) {

                // Each preference is sent only while its toggle is visible; a hidden toggle sends
                // null instead of the stored value.
                val viaFerry = rideDraftUIContents.viaFerry.takeIf { showViaFerry }
                val viaHighway = rideDraftUIContents.viaHighway.takeIf { showViaHighway }

                // On failure only an error HUD is shown and the old route data stays. On success
                // the contents are rewritten only if distance, duration, polyline or ferry use
                // differ. viaFerry is then overwritten with whether the route really takes a
                // ferry, and showViaFerry latches to true: with showViaFerry false and a result
                // that takes a ferry, the toggle becomes visible and stays visible.
                directionProvider.calculateRoute(
                    waypoints = rideDraftUIContents.geocodedWaypoints,
                    allowFerries = viaFerry,
                    allowHighways = viaHighway,
                ) { response ->
                    when (response) {
                    is LegacyBackendResponse.Failure -> {
                        // error
                        showProgressHUD(ProgressHUDState.errorUnknown())
                    }
                    is LegacyBackendResponse.Success -> viewModelScope.launch {
                        val mapViewDirection = response.result
                        // result
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = {
                                mapViewDirection.distance != rideDraftUIContents.distance ||
                                    mapViewDirection.duration != rideDraftUIContents.duration ||
                                    mapViewDirection.polyline != rideDraftUIContents.routePolyline ||
                                    mapViewDirection.takesFerry != rideDraftUIContents.viaFerry
                            },
                            newContentsProducer = { it.run {
                                val rideDraftUIContents = rideDraftUIContents.copy(
                                    distance = mapViewDirection.distance,
                                    duration = mapViewDirection.duration,
                                    routePolyline = mapViewDirection.polyline,
                                    viaFerry = mapViewDirection.takesFerry,
                                )
                                copy(
                                    rideDraftUIContents = rideDraftUIContents,
                                    showViaFerry = rideDraftUIContents.viaFerry || showViaFerry,
                                )
                            } },
                        )
                    }
                    }
                }
            }
        }
    }

    /**
     * Commits the edits. The draft object returned by the interactor is changed in place, so
     * anything else holding that draft sees the new values.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val uiContents = screenState.contents.rideDraftUIContents
            // set the ui values into the ride draft
            editRideDraftInteractor.rideDraft.apply {
                // Only these six route fields are copied; every other draft field keeps the value
                // it had before this screen opened.
                this.distance = uiContents.distance
                this.duration = uiContents.duration
                this.geocodedWaypoints = uiContents.geocodedWaypoints
                this.routePolyline = uiContents.routePolyline
                this.viaFerry = uiContents.viaFerry
                this.viaHighway = uiContents.viaHighway
            }
            // finish with an OK result
            navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))
        }
    }

    /**
     * Opens location selection for a new via point. Request code 9999 matches the position value
     * that onUpdateWaypoint treats as "insert before the destination".
     */
    fun onAddViaPointButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val waypointsAsPickup = screenState.contents.rideDraftUIContents.useWaypointsAsPickup
            // When waypoints are pickup points, the new stop must be a specific pickup location;
            // otherwise a broad, generic place is enough.
            val mode = when (waypointsAsPickup) {
                true -> LocationSelectionMode.SPECIFIC
                false -> LocationSelectionMode.BROAD
            }
            val style = when (waypointsAsPickup) {
                true -> LocationSelectionStyle.PICK_UP
                false -> LocationSelectionStyle.GENERIC
            }
            // The arguments are the same as in onRideRouteItemEdit, except that there is no
            // initial search text.
            navigate(
                ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(
                        mode,
                        style,
                        true,
                        emptyList(),
                        true,
                        false,
                        null,
                        true,
                        SelectLocationScreenMode.MODAL,
                    ),
                    requestCode = 9999,
                )
            )
        }
    }

    /**
     * Builds the contents only on the first resume. Later resumes, for example on return from the
     * select-location screen, must not overwrite edits that have not been saved.
     */
    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { screenState ->
            when (screenState) {
                // These states have no contents yet, so execution goes on to load from the draft.
                is ScreenState.Initializing,
                is ScreenState.Failed,
                is ScreenState.Loading -> {
                    // continue
                }

                is ScreenState.ScreenStateWithContents -> {
                    // Contents already exist; leave them as they are.
                    return@launchWithStateSnapshot
                }
            }

            // Every stored waypoint becomes a selected route item, so route and geocodedWaypoints
            // start with the same length and order.
            val currentDraft = editRideDraftInteractor.rideDraft.toRideDraftUIContentsForEditRoute()
            // Country falls back to Country.getFallbackCountry() when there is no session. The
            // ferry toggle starts visible only if the draft already goes via ferry, and the
            // highway toggle's visibility comes from the screen args.
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    EditRouteScreenContents(
                        country = sessionManager.getSession()?.country ?: Country.fallbackCountry,
                        rideDraftUIContents = currentDraft,
                        route = currentDraft.geocodedWaypoints.map { geocodedWaypoint ->
                            EditableRideRouteItem.SelectedEditableRideRouteItem(
                                geocodedWaypoint = geocodedWaypoint
                            )
                        },
                        showViaFerry = currentDraft.viaFerry,
                        showViaHighway = args.showViaHighway,
                    )
                )
            )
        }
    }

    /**
     * Opens location selection for an existing route item. The position decides what kind of
     * location may be picked.
     */
    fun onRideRouteItemEdit(
        editableRideRouteItem: EditableRideRouteItem,
        editableRideRouteItemPosition: Int
    ) {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val contents = screenState.contents
            val waypointsAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
            val route = contents.route

            val mode: LocationSelectionMode
            val style: LocationSelectionStyle
            // With pickup waypoints, only the last item is a drop-off and every other item is a
            // specific pickup. For a 3-item route, position 2 gives DROP_OFF and positions 0 and 1
            // give PICK_UP.
            when (waypointsAsPickup) {
                true -> {
                    when (editableRideRouteItemPosition == route.size - 1) {
                        true -> {
                            mode = LocationSelectionMode.SPECIFIC
                            style = LocationSelectionStyle.DROP_OFF
                        }
                        false -> {
                            mode = LocationSelectionMode.SPECIFIC
                            style = LocationSelectionStyle.PICK_UP
                        }
                    }
                }
                false -> {
                    // Without pickup waypoints, the origin is a specific pickup, the destination a
                    // specific drop-off and middle stops broad and generic. The `0` branch is
                    // checked first, so a 1-item route treats its only item as the pickup.
                    when (editableRideRouteItemPosition) {
                        0 -> {
                            mode = LocationSelectionMode.SPECIFIC
                            style = LocationSelectionStyle.PICK_UP
                        }
                        route.size - 1 -> {
                            mode = LocationSelectionMode.SPECIFIC
                            style = LocationSelectionStyle.DROP_OFF
                        }
                        else -> {
                            mode = LocationSelectionMode.BROAD
                            style = LocationSelectionStyle.GENERIC
                        }
                    }
                }
            }

            // A chosen item pre-fills the search with its name; an empty placeholder starts with
            // no text.
            val initialSearchText = when (editableRideRouteItem) {
                is EditableRideRouteItem.SelectedEditableRideRouteItem -> {
                    editableRideRouteItem.geocodedWaypoint.name
                }
                is EditableRideRouteItem.UnselectedEditableRideRouteItem -> {
                    null
                }
            }

            navigate(
                ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(
                        mode,
                        style,
                        true,
                        emptyList(),
                        true,
                        false,
                        initialSearchText,
                        true,
                        SelectLocationScreenMode.MODAL,
                    ),
                    requestCode = editableRideRouteItemPosition + 1500,
                )
            )
        }
    }

    fun onRideRouteItemRemove(
        editableRideRouteItem: EditableRideRouteItem,
        editableRideRouteItemPosition: Int
    ) {
        // Removal is an update with a null waypoint at that position.
        onUpdateWaypoint(editableRideRouteItemPosition, null)
    }

    /**
     * position is either an index into route or 9999 for a new via point. A null waypoint means
     * removal, and with 9999 that changes nothing.
     */
    fun onUpdateWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    true
                },
                newContentsProducer = { it.run {
                    val newList = route.toMutableList()
                    if (geocodedWaypoint != null) {
                        val editableRideRouteItem = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                        when (position) {
                            // The new stop goes just before the last item, so [A, B] becomes [A,
                            // new, B] and the destination stays last.
                            9999 -> {
                                // insert a new via point before the destination
                                newList.add(newList.size - 1, editableRideRouteItem)
                            }
                            else -> {
                                // replace existing position
                                newList[position] = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                            }
                        }
                    } else {
                        // remove the position
                        when (position) {
                            9999 -> {
                                // nothing to remove
                            }
                            // The origin is reset to a "where from" placeholder rather than
                            // removed, so the route keeps its start slot.
                            0 -> {
                                // reset the origin to an empty "where from" item
                                newList[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(
                                    hintTextRes = R.string.ride__create__where_from,
                                )
                            }
                            // The destination is reset to a "where to" placeholder. Because the
                            // `0` branch comes first, a 1-item route always resets as the origin.
                            newList.size - 1 -> {
                                // reset the destination to an empty "where to" item
                                newList[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(
                                    hintTextRes = R.string.ride__create__where_to,
                                )
                            }
                            else -> {
                                // removing an intermediate stop. just remove it from the list.
                                newList.removeAt(position)
                            }
                        }
                    }
                    val newGeocodedWaypoints = newList.mapNotNull { editableRideRouteItem ->
                        when (editableRideRouteItem) {
                            is EditableRideRouteItem.SelectedEditableRideRouteItem -> {
                                // Placeholders are dropped from the waypoint list, so [where-from
                                // placeholder, B, C] gives [B, C], and the two lists may then
                                // differ in length.
                                editableRideRouteItem.geocodedWaypoint
                            }
                            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> {
                                null
                            }
                        }
                    }

                    copy(
                        route = newList,
                        rideDraftUIContents = rideDraftUIContents.copy(
                            geocodedWaypoints = newGeocodedWaypoints,
                        )
                    )
                } },
                successUpdate = {
                    if (EditableRideRouteLogic.isValidRoute(it.route)) {
                        // The route is recomputed only for a route EditableRideRouteLogic accepts.
                        // Otherwise distance, duration and polyline keep their previous values.
                        calculateRoute()
                    }
                }
            )
        }
    }

    /**
     * Saves the user's ferry choice and reroutes. The routing result may then replace viaFerry
     * with whether the new route actually uses a ferry.
     */
    fun onViaFerryChanged(viaFerry: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    viaFerry != it.rideDraftUIContents.viaFerry
                },
                newContentsProducer = {
                    it.copy(
                        rideDraftUIContents = it.rideDraftUIContents.copy(
                            viaFerry = viaFerry,
                        )
                    )
                },
                successUpdate = {
                    calculateRoute()
                },
            )
        }
    }

    /**
     * Saves the highway choice and reroutes. Unlike ferry, the result never changes viaHighway.
     */
    fun onViaHighwayChanged(viaHighway: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    viaHighway != it.rideDraftUIContents.viaHighway
                },
                newContentsProducer = {
                    it.copy(
                        rideDraftUIContents = it.rideDraftUIContents.copy(
                            viaHighway = viaHighway,
                        )
                    )
                },
                successUpdate = {
                    calculateRoute()
                },
            )
        }
    }

    /**
     * Shows the current route on a map screen, opened as a plain start with no result expected.
     */
    fun onViewRouteClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val rideDraftUIContents = screenState.contents.rideDraftUIContents

            // PolyUtil.decode expands the encoded polyline string into a list of map points, which
            // are then converted to the app's coordinate type.
            val dirtyRideRouteCoordinates = PolyUtil.decode(rideDraftUIContents.routePolyline)
            val rideRouteCoordinates = dirtyRideRouteCoordinates.toCoordinatesList()
            val geocodedWaypointsCoordinates = rideDraftUIContents.geocodedWaypoints.map { geocodedWaypoint ->
                geocodedWaypoint.coordinates
            }

            // only navigate if both coordinate lists are non-empty
            if (rideRouteCoordinates.isNotEmpty() && geocodedWaypointsCoordinates.isNotEmpty()) {
                // The map opens only when there is both a decoded route and at least one waypoint;
                // otherwise the click does nothing.
                navigate(
                    ScreenNavigation.Start(
                        args = MapScreenArgs(
                            title = L10n.Booking.Route.title,
                            mapContentItems = listOf(
                                MapContentItem.Route(
                                    polylinePoints = rideRouteCoordinates,
                                    waypoints = geocodedWaypointsCoordinates,
                                )
                            )
                        )
                    )
                )
            }
        }
    }
}
