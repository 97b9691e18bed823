/*
 * Drives the screen where a driver sets the details of a ride offer (price, seats, preferences,
 * luggage, payment option, agreement) before publishing it. The ride draft lives in
 * CreateRideDraftInteractor; each handler edits that draft and then rebuilds the UI contents from
 * it through updateRideDraftUIContents. Screen data is loaded in initialize on the first resume
 * without contents, and most handlers require that loaded state. Price and payment option changes
 * also start a backend earnings request, and the action button posts the completed draft. Both
 * backend calls replace the screen state through the handlers passed to fold.
 */
package dk.talromex.screens_mvp.ridesharing.create

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.navigation.SelectLuggageBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.FirebaseEventTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OfferRideDetailsPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    internal val firebaseEventTracker: FirebaseEventTracker,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    internal val navigationController: ActivityNavigationController,
    private val ridePriceInfoBottomSheetPage: RidePriceInfoBottomSheetPage,
    private val selectLuggageBottomSheetPage: SelectLuggageBottomSheetPage,
    private val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor
) :
    ScreenPresenter<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents, OfferRideDetailsScreenView>() {

    // Reads always go to the interactor, which holds the current draft
    internal var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        /**
         * Reads never return this field, because the getter asks the interactor each time; writes
         * through the draft's own properties change whatever object the interactor currently
         * holds.
         */
        private set(value) {
            field = value
            createRideDraftInteractor.rideDraft = value
        }

    /**
     * Job for the screen data load, kept so a repeated initialize can cancel the earlier load.
     */
    private var updateJob: Job? = null

    /**
     * Job for the latest earnings request, kept so updatePriceEarnings can cancel a request that
     * is still running.
     */
    private var earningsJob: Job? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loads only when no contents are present yet, so resuming a screen that already shows
        // data keeps the user's edits instead of reloading.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            initialize()
        }
    }

    override fun canProceed(): Boolean {
        val stateWithContents = state

        if (stateWithContents is ScreenState.ScreenStateWithContents) {
            // All three checks must pass. For example, showPfa true with acceptPfa false gives
            // false, and a non-null paymentOptions with no paymentOption chosen also gives false;
            // an unfinished text edit blocks proceeding as well.
            return !stateWithContents.contents.textInputEditionInProgress &&
                (!stateWithContents.contents.rideCreateDetails.showPfa || rideDraft.acceptPfa) &&
                (stateWithContents.contents.rideCreateDetails.pricing.paymentOptions == null || rideDraft.paymentOption != null)
        }
        return false
    }

    override fun onActionButtonClicked() {
        // The state from before UPDATE_INITIATED is captured here, because the state is changed on
        // the next line; the first fold handler receives this copy.
        val stateBackup = state

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // The draft is turned into the complete-ride request at the moment the coroutine runs,
            // so edits made before then are included.
            with(RideEndpoints) { backendClient.postRidesCreateComplete(rideDraft.buildRidesCreateCompleteRequest()) }.fold(
                OfferRideDetailsPresenterOnActionButtonClickedClosure1x1(this@OfferRideDetailsPresenter, stateBackup),
                OfferRideDetailsPresenterOnActionButtonClickedClosure1x2(this@OfferRideDetailsPresenter)
            )
        }
    }

    fun onAdjustLegPricesButtonClicked() {
        val rideCreateDetails = state.requireContents().rideCreateDetails
        val ridePriceSuggestion = state.requireContents().ridePriceSuggestion

        // legSuggestions holds one alerts entry per suggested leg, or an empty list when the
        // suggestion has no legs; the price bounds and step are copied from the loaded pricing.
        navigationController.startScreenForResult(
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
                flow = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.OFFER_RIDE,
                legSuggestions = ridePriceSuggestion.legs?.map { it.alerts } ?: emptyList(),
                pricing = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing(
                    minimum = rideCreateDetails.pricing.minimum,
                    maximum = rideCreateDetails.pricing.maximum,
                    allowFree = rideCreateDetails.pricing.allowFree,
                    step = rideCreateDetails.pricing.step
                )
            ),
            // Request code for the leg price adjustment result
            OfferRideDetailsScreenConstants.REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES
        )
    }

    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        // The predicate is true when the note differs from the draft or an edit is still flagged;
        // the update writes the note and clears the flag, which canProceed needs to be false.
        updateExistingContentsIfNeeded(
            predicate = { contents -> (rideDraft.notes != commentToPassengers) || contents.textInputEditionInProgress },
            update = {
                rideDraft.notes = commentToPassengers
                it.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(), textInputEditionInProgress = false)
            }
        )
    }

    fun onInstantBookingCheckChanged(checked: Boolean) {
        if (rideDraft.instantBooking != checked) {
            rideDraft.instantBooking = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * Only rebuilds the UI contents from the draft, so any leg price changes must already be in
     * the draft when this runs.
     */
    fun onLegPricesAdjusted() {
        updateRideDraftUIContents()
    }

    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        if (rideDraft.comfort != checked) {
            rideDraft.comfort = checked
            updateRideDraftUIContents()
        }
    }

    fun onPartialRoutesInstantBookingDialogShown() {
        // Clears the pending flag under the same key that showPartialRoutesInstantBookingDialog
        // reads, so that check fails afterwards.
        setFeatureDiscoveryPendingInteractor.set(PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY, false)
    }

    fun onPaymentFacilitatorAgreementChecked(accepted: Boolean) {
        if (rideDraft.acceptPfa != accepted) {
            rideDraft.acceptPfa = accepted
            updateRideDraftUIContents()
        }
    }

    fun onPaymentFacilitatorAgreementLinkClicked() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                "",
                url = state.requireContents().rideCreateDetails.psd2PageUrl
            )
        )
    }

    fun onPaymentOptionSelected(paymentOption: RideCreateDetails.Pricing.PaymentOption) {
        if (rideDraft.paymentOption != paymentOption) {
            rideDraft.paymentOption = paymentOption
            updateRideDraftUIContents()
            // The payment option is sent along with the price in the earnings request, so changing
            // it needs new earnings.
            updatePriceEarnings()
        }
    }

    fun onPreferenceCheckChange(preference: RidePreference, checked: Boolean) {
        when (preference) {
            RidePreference.MUSIC -> {
                rideDraft.preferences = rideDraft.preferences.copy(music = checked)
            }
            RidePreference.PETS -> {
                rideDraft.preferences = rideDraft.preferences.copy(animals = checked)
            }
            RidePreference.KIDS -> {
                rideDraft.preferences = rideDraft.preferences.copy(kids = checked)
            }
            RidePreference.SMOKING -> {
                rideDraft.preferences = rideDraft.preferences.copy(smoking = checked)
            }
            // Motorway is stored on the draft itself and not inside preferences.
            RidePreference.MOTORWAY -> {
                rideDraft.viaHighway = checked
            }
            else -> {}
        }
        updateRideDraftUIContents()
    }

    fun onPriceChanged(price: Int) {
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            // Only the amount is replaced; the other fields of the current price are kept by copy.
            rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
            updateRideDraftUIContents()
            updatePriceEarnings()
        }
    }

    /**
     * Called while the price is still being changed: it writes only the suggested amount shown in
     * contents and leaves the draft and earnings alone, which onPriceChanged handles once the
     * value is final.
     */
    fun onPriceChanging(price: Int) {
        val stateWithContents = state
        // Throws IllegalArgumentException if the screen has no loaded contents yet.
        require(stateWithContents is ScreenState.ScreenStateWithContents)
        val contents = stateWithContents.contents
        val rideCreateDetails = contents.rideCreateDetails

        // Skips the state update when the amount already matches, for example 50 arriving twice in
        // a row.
        if (price != rideCreateDetails.pricing.suggestion.amount.intValue) {
            state = stateWithContents.withNewContents(
                contents.copy(
                    rideCreateDetails = rideCreateDetails.copy(
                        pricing = rideCreateDetails.pricing.copy(
                            suggestion = rideCreateDetails.pricing.suggestion.copy(
                                amount = Money.Amount.fromIntValue(price)
                            )
                        )
                    )
                )
            )
        }
    }

    fun onPriceInfoClicked() {
        ridePriceInfoBottomSheetPage.go(state.requireContents().rideCreateDetails.handleFee)
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    fun onSelectLuggageClicked() {
        selectLuggageBottomSheetPage.go(rideDraft.luggage) { luggage ->
            if (rideDraft.luggage !== luggage) {
                rideDraft.luggage = luggage
                updateRideDraftUIContents()
            }
        }
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            predicate = OfferRideDetailsPresenterOnTextInputStartedClosure,
            update = OfferRideDetailsPresenterOnTextInputStartedClosure2
        )
    }

    /**
     * Takes the ferry flag, polyline, departure times and the coordinates of each geocoded
     * waypoint from the current draft.
     */
    internal fun buildPriceSuggestionRequest() =
        PriceSuggestionRequest(
            viaFerry = rideDraft.viaFerry,
            polyline = rideDraft.routePolyline,
            departureDateTimes = rideDraft.dateTimes,
            waypointCoordinates = rideDraft.geocodedWaypoints.map(GeocodedWaypoint::coordinates)
        )

    internal fun buildRideCreateDetailsRequest() =
        RideCreateDetailsRequest(
            departureDateTimes = rideDraft.dateTimes,
            routePolyline = rideDraft.routePolyline,
            waypoints = rideDraft.geocodedWaypoints.map {
                // Each waypoint is sent as its city or name together with its coordinates, in the
                // order of the draft's list.
                RideCreateDetailsRequest.Waypoint(it.cityOrName, it.coordinates)
            },
            viaFerry = rideDraft.viaFerry
        )

    private fun initialize() {
        // The state is switched before the load starts, so the screen reflects the pending update
        // at once.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Cancelling first means a stale load cannot overwrite the state after a newer one is
        // started.
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            OfferRideDetailsPresenterInitializeClosure1x1(this@OfferRideDetailsPresenter).fold(
                OfferRideDetailsPresenterInitializeClosure1x2(this@OfferRideDetailsPresenter),
                OfferRideDetailsPresenterInitializeClosure1x3(this@OfferRideDetailsPresenter)
            )
        }
    }

    internal fun showPartialRoutesInstantBookingDialog() {
        // The dialog needs all three: waypoints used as pickups, partial route instant booking
        // supported by the loaded details, and the discovery flag still pending.
        if (rideDraft.useWaypointsAsPickup &&
            state.requireContents().rideCreateDetails.supportPartialRouteInstantBooking &&
            getFeatureDiscoveryPendingInteractor.get(PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY)
        ) {
            view?.showPartialRoutesInstantBookingDialog()
        }
    }

    private fun updatePriceEarnings() {
        // A new call cancels the previous request, so only the reply for the latest change sets
        // state.
        earningsJob?.cancel()
        earningsJob = presenterCoroutineScope.launch {
            // The value returned by fold becomes the new state. If the price changes from 40 to 45
            // and then to 50 quickly, the 45 job is cancelled and only the 50 reply is applied.
            state = with(RideEndpoints) { backendClient.createRideEarnings(rideDraft.pricePerSeat.amount.floatValue, rideDraft.paymentOption) }.fold(
                OfferRideDetailsPresenterUpdatePriceEarningsClosure1x1(this@OfferRideDetailsPresenter),
                OfferRideDetailsPresenterUpdatePriceEarningsClosure1x2(this@OfferRideDetailsPresenter)
            )
        }
    }

    private fun updateRideDraftUIContents() {
        val screenState = state
        // Throws IllegalArgumentException when no contents are loaded, so this must only run after
        // initialize has filled the state.
        require(screenState is ScreenState.ScreenStateWithContents)
        state = screenState.withNewContents(
            screenState.contents.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails()
            )
        )
    }

    companion object {
        /**
         * The same key is read in showPartialRoutesInstantBookingDialog and written in
         * onPartialRoutesInstantBookingDialogShown.
         */
        private const val PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY = "partial_routes_instant_booking"
    }
}
