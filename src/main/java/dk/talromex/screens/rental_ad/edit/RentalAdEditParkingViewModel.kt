/*
 * Lets a user edit a rental ad's parking location, parking option and pickup and return
 * instructions, then posts the result to the backend. On resume, if the screen state has no
 * contents yet, the parking data is fetched and stored as updated contents. Every later edit goes
 * through updateExistingContentsIfNeeded, which gets a check that is true only when the new value
 * differs and a function that copies the contents with that value. Text edits pass through two
 * UserInputValueChangeHandler objects, and tapping the address opens a location picker for a
 * result. The action button sends the current contents and finishes the screen on success.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditParking
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.utils.UserInputValueChangeHandler

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The screen args supply the rental ad id that both the fetch and the post use; the contents carry
 * the parking data being edited.
 */
class RentalAdEditParkingViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditParkingScreenArgs, RentalAdEditParkingScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic state type at runtime, which Jackson needs in
     * order to read or write ScreenState with these contents; a plain class reference would lose
     * the contents type.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdEditParkingScreenContents>>() {}

    /**
     * Pickup instruction text: the immediate and the debounced callbacks write the same value, and
     * the check lambda makes whichever runs second a no-op once the value is already stored.
     */
    private val pickupInstructionsValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    updateExistingContentsIfNeeded(
                        { contents -> contents.rentalAdEditParking.pickupInstructions.value != value },
                        { contents ->
                            contents.copy(
                                rentalAdEditParking = contents.rentalAdEditParking.copy(
                                    pickupInstructions = contents.rentalAdEditParking.pickupInstructions.copy(value = value)
                                )
                            )
                        },
                    )
                }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    updateExistingContentsIfNeeded(
                        { contents -> contents.rentalAdEditParking.pickupInstructions.value != value },
                        { contents ->
                            contents.copy(
                                rentalAdEditParking = contents.rentalAdEditParking.copy(
                                    pickupInstructions = contents.rentalAdEditParking.pickupInstructions.copy(value = value)
                                )
                            )
                        },
                    )
                }
            }
        }

    /**
     * Same pattern as the pickup handler, applied to the return instruction text.
     */
    private val returnInstructionsValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    updateExistingContentsIfNeeded(
                        { contents -> contents.rentalAdEditParking.returnInstructions.value != value },
                        { contents ->
                            contents.copy(
                                rentalAdEditParking = contents.rentalAdEditParking.copy(
                                    returnInstructions = contents.rentalAdEditParking.returnInstructions.copy(value = value)
                                )
                            )
                        },
                    )
                }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    updateExistingContentsIfNeeded(
                        { contents -> contents.rentalAdEditParking.returnInstructions.value != value },
                        { contents ->
                            contents.copy(
                                rentalAdEditParking = contents.rentalAdEditParking.copy(
                                    returnInstructions = contents.rentalAdEditParking.returnInstructions.copy(value = value)
                                )
                            )
                        },
                    )
                }
            }
        }

    /**
     * Fetches the parking data for args.rentalAdId; the failure branch reads the state first so it
     * can tell a reload over existing contents from a first load.
     */
    private fun load() {
        viewModelScope.launch {
            // On success the fetched object is passed twice to the contents, so those two fields
            // start out equal, followed by the flags true and false.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditParking(args.rentalAdId) }.fold(
                { _: BackendClientError<Unit> ->
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            // The error message appears only when contents already exist; on a
                            // first load, only the state event records the failure.
                            emitMessageErrorUnknown()
                        }
                        // This runs in both cases and lets the current state derive its own next
                        // state for UPDATE_FAILED.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { rentalAdEditParking ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(RentalAdEditParkingScreenContents(rentalAdEditParking, rentalAdEditParking, true, false)))
                },
            )
        }
    }

    /**
     * Saves the edits. The RequireContents variant is used because the request is built entirely
     * from the loaded contents.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->

            showProgressHUD(ProgressHUDState.Loading)

            val rentalAdEditParking = state.contents.rentalAdEditParking

            // The location value is flattened field by field into
            // UpdateRentalAdEditParking.Location, and the parking key and both instruction strings
            // come from the same snapshot.
            val result = with(RentalAdEndpoints) { backendClient.postRentalAdEditParking(args.rentalAdId, UpdateRentalAdEditParking(
                    location = UpdateRentalAdEditParking.Location(
                        city = rentalAdEditParking.location.value.city,
                        country = rentalAdEditParking.location.value.country,
                        latitude = rentalAdEditParking.location.value.latitude,
                        longitude = rentalAdEditParking.location.value.longitude,
                        name = rentalAdEditParking.location.value.name,
                        postalCode = rentalAdEditParking.location.value.postalCode,
                        street = rentalAdEditParking.location.value.street,
                    ),
                    parking = rentalAdEditParking.parking.value,
                    pickupInstructions = rentalAdEditParking.pickupInstructions.value,
                    returnInstructions = rentalAdEditParking.returnInstructions.value,
                )) }

            // The HUD is dismissed first in both branches, so it never stays over the error
            // message or the closing screen.
            result.fold(
                {
                    dismissProgressHUD()
                    emitMessageErrorUnknown()
                },
                {
                    dismissProgressHUD()
                    // The screen finishes only after a successful post; on failure the contents
                    // are left untouched, so the user keeps the edits.
                    navigate(ScreenNavigation.Finish)
                },
            )
        }
    }

    /**
     * Uses contentsOrNull, so it also works before data has loaded: the country restriction then
     * falls back to an empty list and the prefilled name to null. The request code tags this
     * picker launch.
     */
    fun onAddressCellClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            navigate(
                ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(
                        locationSelectionMode = LocationSelectionMode.BROAD,
                        locationSelectionStyle = LocationSelectionStyle.GENERIC,
                        includePOIs = false,
                        countriesRestriction = state.contentsOrNull()?.rentalAdEditParking?.location?.countryRestrictions
                            ?: emptyList(),
                        showCachedLocations = true,
                        showCachedPeriods = false,
                        preFilledWaypointName = state.contentsOrNull()?.rentalAdEditParking?.location?.value?.name,
                        allowClear = true,
                        mode = SelectLocationScreenMode.MODAL,
                    ),
                    requestCode = RentalAdEditParkingScreenConstants.REQUEST_CODE_RENTAL_AD_LOCATION,
                )
            )
        }
    }

    /**
     * The waypoint is mapped with positional arguments, so their order must follow the
     * Location.Value constructor: city, country code, latitude, longitude, name, postal code,
     * street.
     */
    fun onAddressSelected(geocodedWaypoint: GeocodedWaypoint) {
        viewModelScope.launch {
            // The whole location value is compared, so a waypoint that differs only in its
            // coordinates or address still replaces the stored location.
            val locationValue = RentalAdEditParking.Location.Value(
                geocodedWaypoint.city,
                geocodedWaypoint.countryCode,
                geocodedWaypoint.coordinates.latitude,
                geocodedWaypoint.coordinates.longitude,
                geocodedWaypoint.name,
                geocodedWaypoint.postalCode,
                geocodedWaypoint.street,
            )
            // Only value is replaced; copy keeps the location's countryRestrictions and any other
            // fields as they were.
            updateExistingContentsIfNeeded(
                { contents -> contents.rentalAdEditParking.location.value != locationValue },
                { contents ->
                    contents.copy(
                        rentalAdEditParking = contents.rentalAdEditParking.copy(
                            location = contents.rentalAdEditParking.location.copy(
                                value = locationValue
                            )
                        )
                    )
                },
            )
        }
    }

    /**
     * Stores the option's key rather than the option itself. Selecting the option whose key is
     * already stored leaves the contents unchanged.
     */
    fun onParkingOptionSelected(parkingOption: RentalAdEditParking.Parking.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.rentalAdEditParking.parking.value != parkingOption.key },
                { contents ->
                    contents.copy(
                        rentalAdEditParking = contents.rentalAdEditParking.copy(
                            parking = contents.rentalAdEditParking.parking.copy(value = parkingOption.key)
                        )
                    )
                },
            )
        }
    }

    /**
     * Forwards the text to the pickup handler; the contents change only through that handler's
     * callbacks.
     */
    fun onPickupInstructionsChanged(pickupInstructions: String) {
        pickupInstructionsValueChangeHandler(pickupInstructions)
    }

    override fun onResume() {
        super.onResume()
        // Load only while no contents are present yet
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents)
                // load launches its own coroutine, so this snapshot block returns without waiting
                // for the fetch.
                load()
        }
    }

    /**
     * Forwards the text to the return handler, the same way pickup instructions are handled.
     */
    fun onReturnInstructionsChanged(returnInstructions: String) {
        returnInstructionsValueChangeHandler(returnInstructions)
    }
}
