/*
 * Drives the ride booking payment screen: it loads and refreshes the payment contents from the
 * backend, records the user's choice of card, payment option, coupon and bottom sheet, and submits
 * the booking by card or by cash. Each action works on a snapshot of the current screen state.
 * Local changes copy the contents through updateExistingContentsIfNeeded, while backend work goes
 * through awaitResult, which writes an UpToDate state on success or passes the error to
 * handleError. Loads, refreshes and pricing updates share updateJob, so starting one cancels any
 * that is still running. Both booking paths end in bookRideCompletion.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenArgs
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailScreenArgs

class RideBookingPaymentViewModel @Inject constructor() : ScreenViewModel<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents>() {

    /**
     * The anonymous TypeReference subclass keeps the full generic state type at runtime for
     * Jackson, which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingPaymentScreenContents>> =
        object : TypeReference<ScreenState<RideBookingPaymentScreenContents>>() {}

    /**
     * Holds the latest load or refresh coroutine. initialize, update, updatePaymentCards and
     * updateRidePricing each cancel it before launching, so a slower earlier request cannot
     * overwrite a newer result. The booking calls do not use it.
     */
    private var updateJob: Job? = null

    /**
     * Use this method when a booking has been completed. The booking is tracked, and the user
     * lands on the rides tab with the booking completion screen pushed on top of it.
     */
    internal fun bookRideCompletion() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Instant bookings are tracked with the price amount as a string under "amount";
            // request bookings are tracked with no parameters.
            when (contents.rideBookingPayment.bookingMode) {
                BookingMode.INSTANT -> firebaseEventTracker.track(FirebaseEvent.BOOKING_INSTANT, "amount", contents.ridePricing.priceAmount.toString())
                BookingMode.REQUEST -> firebaseEventTracker.track(FirebaseEvent.BOOKING_REQUEST)
            }
            navigate(
                ScreenNavigation.StartStack(
                    listOf<ScreenArgs>(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                            selectedTab = UserTabType.Rides
                        ),
                        RideBookingCompletionScreenArgs(
                            bookingMode = contents.rideBookingPayment.bookingMode,
                            driverName = contents.rideBookingPayment.driverName
                        )
                    )
                )
            )
        }
    }

    /**
     * Sends a card booking for the given ride, card, seat count and optional coupon. The waypoints
     * and the seat price come from the current contents, and the message comes from args.
     */
    private fun bookRideWithCard(rideId: Long, creditCardId: Long, seatsCount: Int, couponCode: String?) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // The state is marked as updating before the request is built, so the screen shows
            // progress for the whole call.
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // A matched pickup is turned into a LegacyWaypoint whose fields are spread into the
            // request. When there is no match, the pickup latitude, longitude and name are all
            // sent as null.
            val pickupWaypoint = contents.matchedPickup?.let {
                LegacyWaypoint(
                    it.query,
                    it.latitude,
                    it.longitude
                )
            }
            val dropoffWaypoint = contents.matchedDropoff?.let {
                LegacyWaypoint(
                    it.query,
                    it.latitude,
                    it.longitude
                )
            }

            // The arguments are positional, so their order must match the BookRideWithCardData
            // constructor.
            val data = BookRideWithCardData(
                rideId,
                contents.rideBookingPayment.fromWaypointId,
                contents.rideBookingPayment.toWaypointId,
                creditCardId,
                seatsCount,
                args.message,
                pickupWaypoint?.latitude,
                pickupWaypoint?.longitude,
                pickupWaypoint?.name,
                dropoffWaypoint?.latitude,
                dropoffWaypoint?.longitude,
                dropoffWaypoint?.name,
                contents.seatPrice,
                couponCode
            )

            // On success, bookRideCompletion launches its own coroutine, which reads a fresh state
            // snapshot.
            awaitResult(
                request = with(RideBookingEndpoints) { backendClient.bookRideWithCard(data) },
                success = { bookRideCompletion() },
                error = { error -> handleError(error) }
            )
        }
    }

    /**
     * Same flow as the card booking, but no card id and no coupon code are sent, so an applied
     * coupon is not part of a cash request.
     */
    private fun bookRideWithCash(rideId: Long, seatsCount: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val pickupWaypoint = contents.matchedPickup?.let {
                LegacyWaypoint(
                    it.query,
                    it.latitude,
                    it.longitude
                )
            }
            val dropoffWaypoint = contents.matchedDropoff?.let {
                LegacyWaypoint(
                    it.query,
                    it.latitude,
                    it.longitude
                )
            }

            val data = BookRideWithCashData(
                rideId,
                contents.rideBookingPayment.fromWaypointId,
                contents.rideBookingPayment.toWaypointId,
                seatsCount,
                args.message,
                pickupWaypoint?.latitude,
                pickupWaypoint?.longitude,
                pickupWaypoint?.name,
                dropoffWaypoint?.latitude,
                dropoffWaypoint?.longitude,
                dropoffWaypoint?.name,
                contents.seatPrice
            )

            awaitResult(
                request = with(RideBookingEndpoints) { backendClient.bookRideWithCash(data) },
                success = { bookRideCompletion() },
                error = { error -> handleError(error) }
            )
        }
    }

    /**
     * Uses launchWithStateSnapshot rather than the contents-requiring variant, because it runs
     * from states that have no contents yet.
     */
    private fun initialize() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            awaitResult(
                request = { backendClient.initializeLoad(state) },
                success = { newContents -> updateState(ScreenState.ScreenStateWithContents.UpToDate(newContents)) },
                error = { error -> handleError(error) }
            )
        }
    }

    /**
     * Clears the price-loading flag only if it is set. It is called after a pricing request fails.
     */
    internal fun resetPricing() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.isUpdatingPrice },
                newContentsProducer = { it.copy(isUpdatingPrice = false) }
            )
        }
    }

    /**
     * Refreshes existing contents. The current contents and the full state are passed to the
     * backend.
     */
    private fun update() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            awaitResult(
                request = { backendClient.updateRidePayment(contents, state) },
                success = { newContents -> updateState(ScreenState.ScreenStateWithContents.UpToDate(newContents)) },
                error = { error -> handleError(error) }
            )
        }
    }

    /**
     * Reloads the payment cards after a card has been added.
     */
    private fun updatePaymentCards() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            awaitResult(
                request = { backendClient.updateRidePaymentCards(contents, state) },
                success = { newContents -> updateState(ScreenState.ScreenStateWithContents.UpToDate(newContents)) },
                error = { error -> handleError(error) }
            )
        }
    }

    private fun updateRidePricing() {
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val outdatedContents = state.contents.copy(isUpdatingPrice = true)
            updateState(ScreenState.ScreenStateWithContents.Outdated(outdatedContents))

            // On failure the error is handled first, and then isUpdatingPrice is cleared so the
            // price does not stay in a loading state.
            awaitResult(
                request = { backendClient.updateRidePricing(outdatedContents) },
                success = { newContents -> updateState(ScreenState.ScreenStateWithContents.UpToDate(newContents)) },
                error = { error ->
                    handleError(error)
                    resetPricing()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // States without contents trigger a full initialize. Loaded contents are refreshed only
        // when needsUpdate reports that they are stale.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> initialize()
                is ScreenState.ScreenStateWithContents -> {
                    if (state.needsUpdate()) {
                        update()
                    }
                }
            }
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // The card path is taken only when the seat price is non-zero and the chosen option is
            // not CASH; a null option counts as not CASH. Example: if seatPrice is 0f, the booking
            // goes through the cash path even when a card is selected.
            if (contents.seatPrice != 0f && contents.selectedPaymentOption?.key != RideBookingPayment.PaymentOption.Key.CASH) {
                // first throws when no card id equals selectedPaymentCardId, which includes the
                // case where no card is selected.
                requireNotNull(contents.rideBookingPayment.paymentCards.first { it.id == contents.selectedPaymentCardId })
                    .let { selectedCard ->
                        bookRideWithCard(args.rideId, selectedCard.id, args.seats, contents.couponCode)
                    }
            } else {
                bookRideWithCash(args.rideId, args.seats)
            }
        }
    }

    fun onAddPaymentCard() {
        navigate(ScreenNavigation.StartForResult(AddPaymentCardWebScreenArgs(), 8723))
    }

    fun onApplyCouponCode() {
        navigate(ScreenNavigation.StartForResult(RideBookingPaymentApplyCouponScreenArgs, 1))
    }

    /**
     * Writes state only when a sheet is actually open, which avoids redundant updates.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != null },
                newContentsProducer = { it.copy(bottomSheetContent = null) }
            )
        }
    }

    /**
     * Opens the order detail screen with the same ride, seat count, coupon and seat price that a
     * booking would use, so both screens price the same conditions.
     */
    fun onBottomSummaryClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val pricingConditions = RideBookingPricingConditions(
                rideId = args.rideId,
                couponCode = contents.couponCode,
                seatPrice = contents.seatPrice,
                seatsCount = args.seats
            )
            navigate(ScreenNavigation.Start(RideOrderDetailScreenArgs(pricingConditions)))
        }
    }

    /**
     * Runs in the caller's coroutine. Nothing happens when the code equals the current coupon, so
     * applying the same code twice sends no second pricing request.
     */
    suspend fun onCouponCodeApplied(couponCode: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.couponCode != couponCode },
            newContentsProducer = { it.copy(couponCode = couponCode) },
            successUpdate = { updateRidePricing() }
        )
    }

    /**
     * Opens the payment information sheet unless it is already showing.
     */
    fun onInfoActionClicked() {
        viewModelScope.launch {
            val bottomSheetContent = RideBookingPaymentScreenContents.BottomSheetContent.PaymentInformation
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) }
            )
        }
    }

    /**
     * Runs in the caller's coroutine. It closes any open sheet, and the card reload is hooked to
     * that same update through onUpdated.
     */
    suspend fun onPaymentCardAdded() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.bottomSheetContent != null },
            newContentsProducer = { it.copy(bottomSheetContent = null) },
            successUpdate = { updatePaymentCards() }
        )
    }

    /**
     * Changes only local contents, with no backend call. onActionButtonClicked reads this id later
     * to find the card.
     */
    fun onPaymentCardSelected(selectedPaymentCardId: Long) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.selectedPaymentCardId != selectedPaymentCardId },
                newContentsProducer = { it.copy(selectedPaymentCardId = selectedPaymentCardId) }
            )
        }
    }

    /**
     * Stored locally. Choosing CASH makes onActionButtonClicked take the cash path.
     */
    fun onPaymentOptionSelected(selectedPaymentOption: RideBookingPayment.PaymentOption) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.selectedPaymentOption != selectedPaymentOption },
                newContentsProducer = { it.copy(selectedPaymentOption = selectedPaymentOption) }
            )
        }
    }

    /**
     * The privacy policy URL comes from the loaded booking payment contents.
     */
    fun onReadPrivacyPolicy() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(state.contents.rideBookingPayment.privacyPolicyUrl)))
        }
    }

    /**
     * The general terms URL comes from the loaded booking payment contents.
     */
    fun onReadTerms() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(state.contents.rideBookingPayment.generalTermsUrl)))
        }
    }
}
