/*
 * Drives a screen for duplicating a ride. The user edits a ride draft here: dates, seats, luggage,
 * price, notes and the payment agreement. Each edit is written into the draft held by
 * CreateRideDraftInteractor, and updateRideDraftUIContents then rebuilds the displayed draft from
 * it, so requests always read the draft rather than the screen state. Backend calls run in
 * presenterCoroutineScope, and their results are folded through the closure classes, which turn
 * success or failure into the next step. Most handlers require the state to already hold contents,
 * which onResume creates through initialize.
 */
package dk.talromex.screens_mvp.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.navigation.SelectLuggageBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.FirebaseEventTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.ZoneId

class DuplicateRideDetailsPresenter @Inject constructor(
    internal val createRideDraftInteractor: CreateRideDraftInteractor,
    internal val firebaseEventTracker: FirebaseEventTracker,
    internal val navigationController: ActivityNavigationController,
    private val ridePriceInfoBottomSheetPage: RidePriceInfoBottomSheetPage,
    private val selectLuggageBottomSheetPage: SelectLuggageBottomSheetPage,
) : ScreenPresenter<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents, DuplicateRideDetailsScreenView>() {
    // Reads always come from the interactor; writes keep the local copy and the interactor in sync.
    internal var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            field = value
            createRideDraftInteractor.rideDraft = value
        }
    /**
     * Shared by initialize and updatePriceSuggestion: launching either one cancels whichever of
     * the two is still pending, so an older response cannot overwrite the state produced by a
     * newer request.
     */
    private var updateJob: Job? = null
    /**
     * Used only by onPriceChanged, so earnings requests never cancel a pending load or price
     * suggestion.
     */
    private var earningsJob: Job? = null

    /**
     * Reads the draft at call time, so the request reflects the latest dates and route; waypoints
     * keep their order and are reduced to their coordinates.
     */
    internal fun buildPriceSuggestionRequest() = PriceSuggestionRequest(
        viaFerry = rideDraft.viaFerry,
        polyline = rideDraft.routePolyline,
        departureDateTimes = rideDraft.dateTimes,
        waypointCoordinates = rideDraft.geocodedWaypoints.map { it.coordinates },
    )

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads only when no contents exist yet, so returning to a screen that is already filled
        // keeps the user's unsaved view instead of refetching.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            initialize()
        }
    }

    private fun initialize() {
        // Moves the state into its updating form before the request starts; the folded result
        // replaces it when the coroutine finishes.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            state = DuplicateRideDetailsPresenterInitializeClosure1x1(this@DuplicateRideDetailsPresenter).fold(
                recover = DuplicateRideDetailsPresenterInitializeClosure1x2(this@DuplicateRideDetailsPresenter),
                transform = DuplicateRideDetailsPresenterInitializeClosure1x3(),
            )
        }
    }

    internal fun postRidesCreate() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // The completion request is built from the draft when the coroutine runs, not when the
            // button is pressed.
            with(RideEndpoints) { backendClient.postRidesCreateComplete(rideDraft.buildRidesCreateCompleteRequest()) }.fold(
                recover = DuplicateRideDetailsPresenterPostRidesCreateClosure1x1(this@DuplicateRideDetailsPresenter),
                transform = DuplicateRideDetailsPresenterPostRidesCreateClosure1x2(this@DuplicateRideDetailsPresenter),
            )
        }
    }

    private fun proceed() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // Checks every departure time chosen in the draft for conflicts with the user's other
            // rides.
            with(RideEndpoints) { backendClient.getRideConflicts(
                    rideConflictRequest = RideConflictRequest(departAts = rideDraft.dateTimes, ignoredRideId = null),
                ) }.fold(
                recover = DuplicateRideDetailsPresenterProceedClosure1x1(this@DuplicateRideDetailsPresenter),
                transform = DuplicateRideDetailsPresenterProceedClosure1x2(this@DuplicateRideDetailsPresenter),
            )
        }
    }

    private fun updatePriceSuggestion() {
        val oldState = state
        // Throws IllegalArgumentException if the screen has no contents yet, so this must only run
        // after initialize has succeeded.
        require(oldState is ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>)
        // Captured before the state is switched to updating, so the transform closure can rebuild
        // from the contents and state as they were before the request.
        val oldContents = oldState.contents
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            state = with(RideEndpoints) { backendClient.getRidePriceSuggestion(priceSuggestionRequest = buildPriceSuggestionRequest()) }.fold(
                recover = DuplicateRideDetailsPresenterUpdatePriceSuggestionClosure1x1(this@DuplicateRideDetailsPresenter),
                transform = DuplicateRideDetailsPresenterUpdatePriceSuggestionClosure1x2(oldContents, oldState),
            )
        }
    }

    private fun updateRideDraftUIContents() {
        val oldState = state
        require(oldState is ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>)
        state = oldState.withNewContents(
            oldState.contents.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails())
        )
    }

    override fun canProceed(): Boolean {
        // Proceeding needs the Updated state and at least one date. The agreement must also be
        // accepted, but only when showPfa is set: with showPfa true and acceptPfa false the result
        // is false, and with showPfa false acceptPfa is ignored.
        return when (val oldState = state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                (!oldState.contents.rideDuplicateDetails.showPfa || rideDraft.acceptPfa) &&
                    !rideDraft.dateTimes.isEmpty()
            }
            else -> false
        }
    }

    override fun onActionButtonClicked() {
        proceed()
    }

    fun onAdjustLegPricesButtonClicked() {
        val contents = state.requireContents()
        val duplicatedRideDetails = contents.rideDuplicateDetails
        val ridePriceSuggestion = contents.ridePriceSuggestion

        navigationController.startScreenForResult(
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
                flow = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.DUPLICATE_RIDE,
                legSuggestions = ridePriceSuggestion.legs?.map { it.alerts } ?: emptyList(),
                pricing = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing(
                    minimum = duplicatedRideDetails.pricing.minimum,
                    maximum = duplicatedRideDetails.pricing.maximum,
                    allowFree = duplicatedRideDetails.pricing.allowFree,
                    step = duplicatedRideDetails.pricing.step,
                ),
            ),
            requestCode = DuplicateRideDetailsScreenConstants.REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES,
        )
    }

    /**
     * The predicate also passes when the text is unchanged but an edit is marked in progress, so
     * the in-progress flag is still cleared on the final callback.
     */
    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        updateExistingContentsIfNeeded(
            predicate = { oldContents ->
                rideDraft.notes != commentToPassengers || oldContents.textInputEditionInProgress
            },
            update = { oldContents ->
                rideDraft.notes = commentToPassengers
                oldContents.copy(
                    rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
                    textInputEditionInProgress = false,
                )
            },
            emitStateUpdate = false,
        )
    }

    fun onDateTimesClicked() {
        val systemZoneId = ZoneId.systemDefault()
        // The current time in the device zone is passed through ceilToMinuteStep with a 15-minute
        // step and becomes the earliest selectable date and time; the latest is 365 days later.
        val now = LocalizedDateTime.now(systemZoneId)
            .let { dateTime ->
                DateAndTimeExtraExtensions.ceilToMinuteStep(dateTime, 15)
            }
        val minCalendarDate = now.toBackendDate()
        val minCalendarDateTime = now.toBackendDateTime(systemZoneId)
        val oneYearFromNow = now.plusDays(365)
        val maxCalendarDate = oneYearFromNow.toBackendDate()
        val maxCalendarDateTime = oneYearFromNow.toBackendDateTime(systemZoneId)
        // No intervals are restricted, so the picker is limited only by the min and max bounds.
        val dateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), systemZoneId)

        navigationController.startScreenForResult(
            MultiDateSingleTimePickerScreenArgs(
                dates = rideDraft.dateTimes.map { it.toLocalizedDateTime(systemZoneId).toBackendDate() },
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                minDateTime = minCalendarDateTime,
                maxDateTime = maxCalendarDateTime,
                payload = "",
                preferredCalendarStartDate = minCalendarDate,
                preferredCalendarEndDate = maxCalendarDate,
                restrictedDateTimeIntervalsManager = dateTimeIntervalsManager,
                scrollDate = null,
                time = rideDraft.dateTimes.firstOrNull()?.let { firstDate ->
                    firstDate.toLocalizedDateTime(systemZoneId).toBackendTime()
                },
                timeStep = TIME_STEP_IN_MINUTES,
                timeZone = systemZoneId,
            ),
            DuplicateRideDetailsScreenConstants.REQUEST_CODE_PICK_DATE_TIMES,
        )
    }

    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        // The new list is compared with the draft's list element by element, in order, so picking
        // the same dates again triggers no request.
        if (dateTimes != rideDraft.dateTimes) {
            rideDraft.dateTimes = dateTimes
            // The displayed draft is rebuilt first, so the state captured by updatePriceSuggestion
            // already shows the new dates.
            updateRideDraftUIContents()
            updatePriceSuggestion()
        }
    }

    fun onLegPricesAdjusted() {
        updateRideDraftUIContents()
    }

    fun onPaymentFacilitatorAgreementChecked(acceptPfa: Boolean) {
        if (rideDraft.acceptPfa != acceptPfa) {
            rideDraft.acceptPfa = acceptPfa
            updateRideDraftUIContents()
        }
    }

    fun onPaymentFacilitatorAgreementLinkClicked() {
        val contents = state.requireContents()
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(title = "", url = contents.rideDuplicateDetails.psd2PageUrl),
        )
    }

    fun onPriceChanged(price: Int) {
        // Compares the whole-number price, so repeated callbacks with the same value neither
        // rewrite the draft nor start a request.
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(
                amount = Money.Amount.fromIntValue(price),
            )
            // The new price is written to the draft before the request starts, so the draft keeps
            // it even if fetching the earnings fails. A newer price change cancels a request still
            // in flight, so only the latest result is applied.
            earningsJob?.cancel()
            earningsJob = presenterCoroutineScope.launch {
                state = with(RideEndpoints) { backendClient.createRideEarnings(rideDraft.pricePerSeat.amount.floatValue, null) }.fold(
                    recover = DuplicateRideDetailsPresenterOnPriceChangedClosure1x1(this@DuplicateRideDetailsPresenter),
                    transform = DuplicateRideDetailsPresenterOnPriceChangedClosure1x2(this@DuplicateRideDetailsPresenter),
                )
            }
        }
    }

    /**
     * Changes only the price shown on screen while the user is still adjusting it; the draft is
     * left untouched until onPriceChanged.
     */
    fun onPriceChanging(price: Int) {
        val oldState = state
        require(oldState is ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>)
        val oldContents = oldState.contents
        val rideDuplicateDetails = oldContents.rideDuplicateDetails
        // Skips the state update when the shown price already equals the new one, so no redundant
        // state is emitted.
        if (price != rideDuplicateDetails.pricing.price.amount.intValue) {
            state = oldState.withNewContents(
                newContents = oldContents.copy(
                    rideDuplicateDetails = rideDuplicateDetails.copy(
                        pricing = rideDuplicateDetails.pricing.copy(
                            price = rideDuplicateDetails.pricing.price.copy(
                                amount = Money.Amount.fromIntValue(price),
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    fun onPriceInfoClicked() {
        ridePriceInfoBottomSheetPage.go(state.requireContents().rideDuplicateDetails.handleFee)
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    fun onSelectLuggageClicked() {
        // The callback runs when the bottom sheet returns a selection, and the display is rebuilt
        // only when the luggage actually changed.
        selectLuggageBottomSheetPage.go(luggage = rideDraft.luggage) { luggage ->
            if (rideDraft.luggage != luggage) {
                rideDraft.luggage = luggage
                updateRideDraftUIContents()
            }
        }
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            predicate = DuplicateRideDetailsPresenterOnTextInputStartedClosure,
            update = DuplicateRideDetailsPresenterOnTextInputStartedClosure2,
            emitStateUpdate = false,
        )
    }

    companion object {
        /**
         * Minute step of the time picker opened by onDateTimesClicked, finer than the 15-minute
         * step used for its lower bound.
         */
        private const val TIME_STEP_IN_MINUTES = 5
    }
}
