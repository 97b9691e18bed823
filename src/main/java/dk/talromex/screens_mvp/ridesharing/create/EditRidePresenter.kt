/*
 * Runs the screen for editing an existing ride. It loads the screen contents on the first resume,
 * changes a ride draft held by the interactor in response to UI callbacks, and rebuilds the
 * draft-derived UI contents after each change. It also calls ride endpoints for price suggestions,
 * earnings, conflict checks and submitting the edit. Each backend call first moves the state
 * through UPDATE_INITIATED and then hands success and error handling to closure objects through
 * fold. Most handlers require the state to already hold EditRideScreenContents, so they only work
 * after initialize has produced contents.
 */
package dk.talromex.screens_mvp.ridesharing.create

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.navigation.SelectLuggageBottomSheetPage
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.L10n
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditRidePresenter @Inject constructor(
    internal val editRideDraftInteractor: EditRideDraftInteractor,
    private val navigationController: ActivityNavigationController,
    private val ridePriceInfoBottomSheetPage: RidePriceInfoBottomSheetPage,
    private val selectLuggageBottomSheetPage: SelectLuggageBottomSheetPage,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage
) : ScreenPresenter<EditRideScreenArgs, EditRideScreenContents, EditRideScreenView>() {

    /**
     * Shared by initialize and updatePriceSuggestion, so starting either one cancels the other's
     * pending request and only the newest fold result is assigned to state; postRidesEdit and
     * proceed are not tracked here.
     */
    private var updateJob: Job? = null

    /**
     * Kept separate from updateJob, so an earnings request and a price-suggestion request never
     * cancel each other.
     */
    private var earningsJob: Job? = null

    // The interactor holds the current draft; writes go to both
    internal var rideDraft: RideDraft = editRideDraftInteractor.rideDraft
        get() = editRideDraftInteractor.rideDraft
        set(value) {
            field = value
            // The getter reads only the interactor, so this assignment is what makes a replaced
            // draft visible to later reads; handlers that set properties inside with(rideDraft)
            // change the interactor's draft object directly without passing through this setter.
            editRideDraftInteractor.rideDraft = value
        }

    /**
     * Reads the draft when called, and updatePriceSuggestion calls it inside its coroutine, so the
     * request reflects the draft as it is when that coroutine runs; waypoints are reduced to their
     * coordinates only.
     */
    internal fun buildPriceSuggestionRequest() = PriceSuggestionRequest(
        viaFerry = rideDraft.viaFerry,
        polyline = rideDraft.routePolyline,
        departureDateTimes = rideDraft.dateTimes,
        waypointCoordinates = rideDraft.geocodedWaypoints.map { it.coordinates }
    )
    private fun initialize() {
        // The UPDATE_INITIATED event is applied before launching, so the state shows an update in
        // progress while the request runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            val call = EditRidePresenterInitializeClosure1x1(this@EditRidePresenter)
            val onSuccess = EditRidePresenterInitializeClosure1x2(this@EditRidePresenter)
            val onError = EditRidePresenterInitializeClosure1x3()

            // Both the success and the error closure yield a screen state, and fold's result
            // replaces the current state either way.
            state = call.fold(onSuccess, onError)
        }
    }

    /**
     * Submits the edit and, unlike the other calls, does not assign fold's result to state; any
     * state change after the request is left to the closures, which receive the presenter.
     */
    internal fun postRidesEdit() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val contents = state.requireContents()
            // The locked flag from the loaded details picks the endpoint: when locked is true the
            // limited endpoint gets buildRideEditLimitedRequest, otherwise the full endpoint gets
            // buildRideEditRequest.
            val call = if (contents.rideEditDetails.locked) {
                with(RideEndpoints) { backendClient.postRidesEditLimited(args.rideId, rideDraft.buildRideEditLimitedRequest()) }
            } else {
                with(RideEndpoints) { backendClient.postRidesEdit(args.rideId, rideDraft.buildRideEditRequest()) }
            }
            // The contents read before the call are handed to the success closure along with the
            // presenter.
            val onSuccess = EditRidePresenterPostRidesEditClosure1x1(this@EditRidePresenter, contents)
            val onError = EditRidePresenterPostRidesEditClosure1x2(this@EditRidePresenter)

            call.fold(onSuccess, onError)
        }
    }

    /**
     * Runs when the action button is clicked and checks the draft's departure times for conflicts,
     * passing this ride's id as ignoredRideId in the request.
     */
    private fun proceed() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            val call = with(RideEndpoints) { backendClient.getRideConflicts(
                RideConflictRequest(rideDraft.dateTimes, ignoredRideId = args.rideId)
            ) }
            val onSuccess = EditRidePresenterProceedClosure1x1(this@EditRidePresenter)
            val onError = EditRidePresenterProceedClosure1x2(this@EditRidePresenter)

            call.fold(onSuccess, onError)
        }
    }

    private fun updatePriceSuggestion() {
        // The state and contents are captured before the UPDATE_INITIATED event replaces the
        // state, so the error closure receives the pre-update values.
        val oldState = state
        // Throws IllegalArgumentException when no contents are loaded yet, so a draft change that
        // triggers a price refresh must come after initialize has succeeded.
        require(oldState is ScreenStateWithContents<*>)

        val oldContents = oldState.contents as EditRideScreenContents

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            val call = with(RideEndpoints) { backendClient.getRidePriceSuggestion(buildPriceSuggestionRequest()) }
            val onSuccess = EditRidePresenterUpdatePriceSuggestionClosure1x1(this@EditRidePresenter)
            val onError = EditRidePresenterUpdatePriceSuggestionClosure1x2(oldContents, oldState)

            state = call.fold(onSuccess, onError)
        }
    }

    /**
     * Only rebuilds rideDraftUIContents from the current draft and keeps every other field of the
     * contents; it makes no backend call and is invoked after each draft mutation.
     */
    private fun updateRideDraftUIContents() {
        val oldState = state
        require(oldState is ScreenStateWithContents<*>)

        // Unchecked cast that relies on this presenter only ever storing EditRideScreenContents in
        // its state.
        oldState as ScreenStateWithContents<EditRideScreenContents>
        state = oldState.withNewContents(oldState.contents.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForEditRide()))
    }

    /**
     * Proceeding needs loaded contents, no text edit in progress and at least one departure time;
     * for example, loaded contents with an empty dateTimes list return false.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenStateWithContents<*> &&
            !(currentState.contents as EditRideScreenContents).textInputEditionInProgress &&
            rideDraft.dateTimes.isNotEmpty()
    }
    override fun onActionButtonClicked() = proceed()

    /**
     * Opens the leg-price screen with each leg's alerts (an empty list when the suggestion has no
     * legs) and the pricing bounds from the loaded details; on return, onLegPricesAdjusted only
     * rebuilds the UI contents from the draft.
     */
    fun onAdjustLegPricesButtonClicked() {
        val contents = state.requireContents()
        val rideEditDetails = contents.rideEditDetails
        val ridePriceSuggestion = contents.ridePriceSuggestion

        navigationController.startScreenForResult(
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.EDIT_RIDE,
                ridePriceSuggestion.legs?.map { it.alerts } ?: emptyList(),
                OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing(
                    maximum = rideEditDetails.pricing.maximum,
                    minimum = rideEditDetails.pricing.minimum,
                    allowFree = rideEditDetails.pricing.allowFree,
                    step = rideEditDetails.pricing.step
                )
            ),
            EditRideScreenConstants.REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES
        )
    }

    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        with(rideDraft) {
            // Each toggle handler changes the draft and rebuilds UI contents only when the value
            // actually differs, so repeated callbacks with the same value cause no state change.
            if (flexBooking != checked) {
                flexBooking = checked
                updateRideDraftUIContents()
            }
        }
    }

    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        // The predicate is also true when the notes are unchanged but a text edit is in progress,
        // so submitting the same text still clears textInputEditionInProgress; for example, notes
        // "a", new text "a" and the flag set lead to an update that turns the flag off.
        updateExistingContentsIfNeeded(
            predicate = { oldContents: EditRideScreenContents ->
                rideDraft.notes != commentToPassengers || oldContents.textInputEditionInProgress
            },
            update = { oldContents: EditRideScreenContents ->
                rideDraft.notes = commentToPassengers
                oldContents.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForEditRide(), textInputEditionInProgress = false)
            },
            emitStateUpdate = false
        )
    }

    fun onDateTimeSelected(dateTime: BackendDateTime) {
        with(rideDraft) {
            // The draft keeps one departure time, so the new value is compared as a one-element
            // list and a change refreshes the UI and the price suggestion, whose request includes
            // the departure times.
            if (listOf(dateTime) != dateTimes) {
                dateTimes = listOf(dateTime)
                updateRideDraftUIContents()
                updatePriceSuggestion()
            }
        }
    }

    /**
     * The picker allows times from now, rounded by ceilToMinuteStep(15), up to the same moment 365
     * days later in the system zone, with no restricted intervals and an empty payload; its result
     * comes back under REQUEST_CODE_PICK_DATE_TIME.
     */
    fun onDateTimesClicked() {
        val zoneId = ZoneId.systemDefault()
        val now = with(DateAndTimeExtraExtensions) { LocalizedDateTime.now(zoneId).ceilToMinuteStep(15) }
        val minDate = now.toBackendDate()
        val minDateTime = now.toBackendDateTime(zoneId)
        val maxDate = now.plusDays(365).toBackendDate()
        val maxDateTime = now.plusDays(365).toBackendDateTime(zoneId)
        navigationController.startScreenForResult(
            DateAndTimePickerScreenArgs(
                dateTime = rideDraft.dateTimes.firstOrNull(),
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxDateTime = maxDateTime,
                minDateTime = minDateTime,
                payload = "",
                preferredCalendarEndDate = maxDate,
                preferredCalendarStartDate = minDate,
                restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(
                    dateTimeIntervals = emptyList(),
                    timeZone = zoneId
                ),
                scrollDate = null,
                timeStep = TIME_STEP_IN_MINUTES,
                timeZone = ZoneId.systemDefault()
            ),
            EditRideScreenConstants.REQUEST_CODE_PICK_DATE_TIME
        )
    }

    fun onDetourPreferenceClicked() {
        val contents = state.requireContents()
        val options = contents.rideEditDetails.detourPreferenceOptions
        // indexOf yields -1 when the draft's current preference is not among the offered options;
        // the listener stores the option at the index the user picks.
        val selectedIndex = options.indexOf(rideDraft.detourPreference)
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.Ride.Create.DetourOptions.title,
            subtitle = L10n.Ride.Create.DetourOptions.subtitle,
            stringChoices = options.map { it.asDriverPresentationString() },
            selectedPosition = selectedIndex,
            selectedPositionListener = { newIndex ->
                rideDraft.detourPreference = options[newIndex]
                updateRideDraftUIContents()
            }
        )
    }

    fun onInstantBookingCheckChanged(checked: Boolean) {
        with(rideDraft) {
            if (instantBooking != checked) {
                instantBooking = checked
                updateRideDraftUIContents()
            }
        }
    }

    fun onLegPricesAdjusted() {
        updateRideDraftUIContents()
    }

    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        with(rideDraft) {
            if (comfort != checked) {
                comfort = checked
                updateRideDraftUIContents()
            }
        }
    }

    fun onPreferenceCheckChange(preference: RidePreference, checked: Boolean) {
        with(rideDraft) {
            // Music, pets, kids and smoking map to fields of the preferences copy, motorway maps
            // to viaHighway, and any other preference is ignored; unlike the other toggles, UI
            // contents are rebuilt even when nothing changed.
            when (preference) {
                RidePreference.MUSIC -> preferences = preferences.copy(music = checked)
                RidePreference.PETS -> preferences = preferences.copy(animals = checked)
                RidePreference.KIDS -> preferences = preferences.copy(kids = checked)
                RidePreference.SMOKING -> preferences = preferences.copy(smoking = checked)
                RidePreference.MOTORWAY -> viaHighway = checked
                else -> {}
            }
        }

        updateRideDraftUIContents()
    }

    /**
     * Commits a price: when the integer amount differs from the draft's, it stores the new amount
     * in the draft and requests earnings for it; for example, a price of 20 when the draft already
     * holds 20 does nothing.
     */
    fun onPriceChanged(price: Int) {
        val oldPricePerSeat = rideDraft.pricePerSeat
        if (oldPricePerSeat.amount.intValue != price) {
            rideDraft.pricePerSeat = oldPricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
            // This request is tracked by earningsJob, so a newer price change cancels an earlier
            // request still in flight and only the latest result is applied.
            earningsJob?.cancel()
            earningsJob = presenterCoroutineScope.launch {
                val call = with(RideEndpoints) { backendClient.createRideEarnings(rideDraft.pricePerSeat.amount.floatValue, null) }
                val onSuccess = EditRidePresenterOnPriceChangedClosure1x1(this@EditRidePresenter)
                val onError = EditRidePresenterOnPriceChangedClosure1x2(this@EditRidePresenter)

                state = call.fold(onSuccess, onError)
            }
        }
    }

    /**
     * Updates only the price shown in the loaded contents' pricing, not the draft, and starts no
     * request; onPriceChanged is the call that writes the draft.
     */
    fun onPriceChanging(price: Int) {
        val oldState = state
        require(oldState is ScreenStateWithContents<*>)

        oldState as ScreenStateWithContents<EditRideScreenContents>
        val contents = oldState.contents

        val rideEditDetails = contents.rideEditDetails
        if (price != rideEditDetails.pricing.price.amount.intValue) {
            state = oldState.withNewContents(
                contents.copy(
                    rideEditDetails = rideEditDetails.copy(
                        pricing = rideEditDetails.pricing.copy(
                            price = rideEditDetails.pricing.price.copy(
                                amount = Money.Amount.fromIntValue(price)
                            )
                        )
                    )
                )
            )
        }
    }

    fun onPriceInfoClicked() {
        val contents = state.requireContents()
        // The bottom sheet receives only the handleFee value from the loaded details.
        ridePriceInfoBottomSheetPage.go(contents.rideEditDetails.handleFee)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Initializes only while no contents exist, so resuming after a picker or bottom sheet
        // screen does not reload the screen.
        if (state is ScreenStateWithContents<*>) return
        initialize()
    }

    /**
     * A route change alters the polyline and waypoints in the price-suggestion request, so the
     * suggestion is fetched again after the UI is rebuilt.
     */
    fun onRouteChanged() {
        updateRideDraftUIContents()
        updatePriceSuggestion()
    }

    fun onRouteClicked() {
        val contents = state.requireContents()
        navigationController.startScreenForResult(
            EditRouteScreenArgs(contents.rideEditDetails.showViaHighway),
            EditRideScreenConstants.REQUEST_CODE_EDIT_ROUTE
        )
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        with(rideDraft) {
            if (this.seatsCount != seatsCount) {
                this.seatsCount = seatsCount
                updateRideDraftUIContents()
            }
        }
    }

    fun onSelectLuggageClicked() {
        selectLuggageBottomSheetPage.go(rideDraft.luggage) { newLuggageSelection ->
            with(rideDraft) {
                // Identity comparison, so a new selection object counts as a change even when it
                // is equal to the current one.
                if (luggage !== newLuggageSelection) {
                    luggage = newLuggageSelection
                    updateRideDraftUIContents()
                }
            }
        }
    }

    fun onTextInputStarted() {
        // Uses the same contents-update helper as onCommentToPassengersUpdated, likewise with
        // emitStateUpdate set to false.
        updateExistingContentsIfNeeded(
            predicate = EditRidePresenterOnTextInputStartedClosure,
            update = EditRidePresenterOnTextInputStartedClosure2,
            emitStateUpdate = false
        )
    }

    companion object {
        /**
         * Step in minutes between selectable times in the date-time picker, separate from the
         * 15-minute rounding applied to the earliest allowed time.
         */
        private const val TIME_STEP_IN_MINUTES = 5
    }
}
