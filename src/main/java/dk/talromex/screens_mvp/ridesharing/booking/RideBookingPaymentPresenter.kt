/*
 * Drives the payment step of booking a seat on a shared ride: it loads the booking's payment data,
 * tracks the chosen payment option, card and coupon, and sends either a card or a cash booking to
 * the backend. Every change is written into the inherited screen state, which canProceed reads to
 * decide whether booking may start. Loads and reloads run as coroutines in
 * presenterCoroutineScope, and each one cancels the previous job first. Other screens return
 * results by request code, and the card picker calls back through a closure to selectPaymentCard.
 * A successful booking ends in bookRideCompletion, which tracks the event and opens the completion
 * screen stack.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RideBookingPaymentPresenter @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val navigationController: ActivityNavigationController,
    private val selectPaymentCardBottomSheetPage: SelectPaymentCardBottomSheetPage
) :
    ScreenPresenter<
        RideBookingPaymentScreenArgs,
        RideBookingPaymentScreenContents,
        RideBookingPaymentScreenView>() {

    /**
     * Holds the job of the most recent load or reload. initialize, update, updatePaymentCards and
     * updateRidePricing each cancel it before launching, so at most one of them runs at a time and
     * a stale result cannot overwrite a newer one.
     */
    private var updateJob: Job? = null

    /**
     * Returns true only when the state is Updated, no pricing request is running, and an option is
     * chosen if the payment offers any. A paid seat also needs either the cash option or a
     * selected card.
     */
    override fun canProceed(): Boolean {
        val screenState = this.state
        return if (screenState is ScreenState.ScreenStateWithContents.Updated) {
            val contents = screenState.contents
            // `&&` binds tighter than `||`, so this reads as updatingRidePricing || (options exist
            // && none chosen). With null paymentOptions and no selection the check passes.
            if (contents.updatingRidePricing || contents.rideBookingPayment.paymentOptions != null && contents.selectedPaymentOption == null) {
                false
            } else {
                // A free seat (seatPrice 0) skips the card check. For example, seatPrice 50 with a
                // card option chosen but no card gives false, while the same seat with the CASH
                // option gives true.
                if (args.seatPrice != 0F) {
                    if (contents.selectedPaymentOption?.let { paymentOption ->
                        paymentOption.key == RideBookingPayment.PaymentOption.Key.CASH
                    } != true &&
                        contents.selectedPaymentCard == null
                    ) {
                        return false
                    }
                }

                true
            }
        } else {
            false
        }
    }

    /**
     * Chooses the booking call with the same rule as canProceed: a free seat or the CASH option
     * books with cash, anything else books with the selected card and the coupon code.
     */
    override fun onActionButtonClicked() {
        val contents = state.requireContents()

        if (args.seatPrice == 0F || contents.selectedPaymentOption?.let { paymentOption ->
            paymentOption.key == RideBookingPayment.PaymentOption.Key.CASH
        } == true) {
            bookRideWithCash(args.rideId, args.seats)
        } else {
            // requireNotNull throws IllegalArgumentException when no card is selected, which is
            // the case where canProceed returns false for a paid, non-cash booking.
            bookRideWithCard(
                args.rideId,
                requireNotNull(contents.selectedPaymentCard).id,
                args.seats,
                contents.couponCode
            )
        }
    }

    fun onAddPaymentCard() {
        navigationController.startScreenForResult(AddPaymentCardWebViewScreenArgs, RC_ADD_PAYMENT_CARD)
    }

    /**
     * Loads only what is missing on each resume. Without contents it runs a full initialize, with
     * contents that are not Updated it runs a reload, and when contents are already Updated it
     * does nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val state = this.state
        when {
            state !is ScreenState.ScreenStateWithContents -> {
                initialize()
            }
            state !is ScreenState.ScreenStateWithContents.Updated -> {
                update()
            }
        }
    }

    /**
     * Emits UPDATE_INITIATED before launching, then replaces state with the value folded from the
     * closure result by the two handlers passed after it.
     */
    private fun initialize() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            state = RideBookingPaymentPresenterInitializeClosure1x1(this@RideBookingPaymentPresenter).fold(
                RideBookingPaymentPresenterInitializeClosure1x2(this@RideBookingPaymentPresenter),
                RideBookingPaymentPresenterInitializeClosure1x3()
            )
        }
    }

    fun onApplyCouponCode() {
        navigationController.startScreenForResult(RideBookingPaymentApplyCouponScreenArgs, RC_APPLY_COUPON_CODE)
    }

    /**
     * Opens the order detail screen with the pricing conditions built from the ride id, current
     * coupon code, seat price and seat count.
     */
    fun onBottomSummaryClicked() {
        val contents = state.requireContents()
        navigationController.startScreen(
            RideOrderDetailScreenArgs(
                RideBookingPricingConditions(args.rideId, contents.couponCode, args.seatPrice, args.seats)
            )
        )
    }

    fun onCouponCodeApplied(couponCode: String) {
        // Pricing is recalculated only through the finalizer, which runs after the coupon is stored
        // in contents, so the request sees the new code.
        updateExistingContentsIfNeeded(
            predicate = RideBookingPaymentPresenterOnCouponCodeAppliedClosure(couponCode),
            update = RideBookingPaymentPresenterOnCouponCodeAppliedClosure2(couponCode),
            finalizer = {
                updateRidePricing()
            }
        )
    }

    /**
     * Marks the state UPDATE_PENDING before changing contents, so the state is not Updated and the
     * next onResume triggers a reload.
     */
    fun onPaymentCardAdded() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        updateExistingContentsIfNeeded(
            RideBookingPaymentPresenterOnPaymentCardAddedClosure,
            RideBookingPaymentPresenterOnPaymentCardAddedClosure2
        )
    }

    fun onPaymentOptionSelected(selectedPaymentOption: RideBookingPayment.PaymentOption) {
        updateExistingContentsIfNeeded(
            predicate = RideBookingPaymentPresenterOnPaymentOptionSelectedClosure(selectedPaymentOption),
            update = RideBookingPaymentPresenterOnPaymentOptionSelectedClosure2(selectedPaymentOption)
        )
    }

    /**
     * Both links open in a web view with an empty title, and the URL comes from the loaded booking
     * payment, so contents must already exist or requireContents fails.
     */
    fun onReadPrivacyPolicy() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().rideBookingPayment.privacyPolicyUrl
            )
        )
    }

    fun onReadTerms() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().rideBookingPayment.generalTermsUrl
            )
        )
    }

    fun onRemoveCouponCode() {
        updateExistingContentsIfNeeded(
            predicate = RideBookingPaymentPresenterOnRemoveCouponCodeClosure,
            update = RideBookingPaymentPresenterOnRemoveCouponCodeClosure2,
            finalizer = { updateRidePricing() }
        )
    }

    /**
     * Passes -1 as the selected card id when no card is chosen yet. The listener closure later
     * calls back into this presenter.
     */
    fun onUsePaymentCard() {
        val contents = state.requireContents()
        selectPaymentCardBottomSheetPage.go(
            selectedPaymentCardId = contents.selectedPaymentCard?.id ?: -1,
            paymentCardSelectedListener = RideBookingPaymentPresenterOnUsePaymentCardClosure(this)
        )
    }

    /**
     * Tracks INSTANT bookings with the price amount as a string parameter and REQUEST bookings
     * without parameters. It then replaces the screen stack with the main screen on the Rides tab
     * followed by the completion screen.
     */
    internal fun bookRideCompletion() {
        val contents = state.requireContents()
        when (contents.rideBookingPayment.bookingMode) {
            BookingMode.INSTANT -> {
                firebaseEventTracker.track(
                    FirebaseEvent.BOOKING_INSTANT,
                    "amount",
                    "${contents.ridePricing.priceAmount}"
                )
            }
            BookingMode.REQUEST -> {
                firebaseEventTracker.track(
                    FirebaseEvent.BOOKING_REQUEST
                )
            }
            else -> {
                // Other booking modes are not tracked
            }
        }
        navigationController.startScreenStack(
            listOf(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = UserTabType.Rides),
                RideBookingCompletionScreenArgs(contents.rideBookingPayment.bookingMode, contents.rideBookingPayment.driverName)
            )
        )
    }

    internal fun resetPricing() {
        updateExistingContentsIfNeeded(
            predicate = RideBookingPaymentPresenterResetPricingClosure,
            update = RideBookingPaymentPresenterResetPricingClosure2
        )
    }

    /**
     * firstOrNull yields null when the id is not among the loaded cards. That null is stored as
     * the selection first, and then the card list is refetched.
     */
    internal fun selectPaymentCard(selectedPaymentCardId: Long) {
        val contents = state.requireContents()
        val selectedPaymentCard = contents.rideBookingPayment.paymentCards.firstOrNull { it.id == selectedPaymentCardId }
        updateExistingContentsIfNeeded(
            predicate = RideBookingPaymentPresenterSelectPaymentCardClosure(selectedPaymentCard),
            update = RideBookingPaymentPresenterSelectPaymentCardClosure2(selectedPaymentCard)
        )
        if (selectedPaymentCard == null) {
            updatePaymentCards()
        }
    }

    /**
     * Requires existing contents and passes the pre-event state to the reload closure. Unlike
     * initialize, the fold result is not assigned here, so any state change must come from the
     * handlers.
     */
    private fun update() {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        state = initialState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            RideBookingPaymentPresenterUpdateClosure1x1(this@RideBookingPaymentPresenter, initialState).fold(
                RideBookingPaymentPresenterUpdateClosure1x2(this@RideBookingPaymentPresenter),
                RideBookingPaymentPresenterUpdateClosure1x3(this@RideBookingPaymentPresenter)
            )
        }
    }

    /**
     * Same cancel-and-launch pattern as update, but the folded result is assigned to state, as in
     * initialize.
     */
    private fun updatePaymentCards() {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        state = initialState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            state = RideBookingPaymentPresenterUpdatePaymentCardsClosure1x1(this@RideBookingPaymentPresenter, initialState).fold(
                RideBookingPaymentPresenterUpdatePaymentCardsClosure1x2(this@RideBookingPaymentPresenter),
                RideBookingPaymentPresenterUpdatePaymentCardsClosure1x3()
            )
        }
    }

    /**
     * Sets the state to Outdated with updatingRidePricing true rather than emitting an event,
     * which makes canProceed return false until pricing returns. The closure receives the state
     * captured before this flag was set.
     */
    private fun updateRidePricing() {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        state = ScreenState.ScreenStateWithContents.Outdated(initialState.contents.copy(updatingRidePricing = true))

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            RideBookingPaymentPresenterUpdateRidePricingClosure1x1(this@RideBookingPaymentPresenter, initialState).fold(
                RideBookingPaymentPresenterUpdateRidePricingClosure1x2(this@RideBookingPaymentPresenter),
                RideBookingPaymentPresenterUpdateRidePricingClosure1x3(this@RideBookingPaymentPresenter)
            )
        }
    }

    /**
     * This launch is not stored in updateJob, so a later load that cancels updateJob leaves the
     * booking request running.
     */
    @Suppress("SameParameterValue")
    private fun bookRideWithCard(rideId: Long, creditCardId: Long, seatsCount: Int, couponCode: String?) {
        // Contents are read inside the coroutine after UPDATE_INITIATED is applied, so the state
        // produced by that event must still carry contents.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val contents = state.requireContents()
            // Matched pickup and dropoff are turned into LegacyWaypoint values and split back into
            // fields. When a match is missing, its origin or destination latitude, longitude and
            // name are all sent as null.
            val pickupWaypoint = contents.matchedPickup?.let { matchedPickup ->
                LegacyWaypoint(
                    name = matchedPickup.query,
                    latitude = matchedPickup.latitude,
                    longitude = matchedPickup.longitude
                )
            }
            val dropoffWaypoint = contents.matchedDropoff?.let { matchedDropoff ->
                LegacyWaypoint(
                    name = matchedDropoff.query,
                    latitude = matchedDropoff.latitude,
                    longitude = matchedDropoff.longitude
                )
            }
            // The RideBookingEndpoints scope makes bookRideWithCard callable on backendClient. The
            // result is folded with the two handlers, which receive this presenter.
            with(RideBookingEndpoints) { backendClient.bookRideWithCard(
                    BookRideWithCardData(
                        rideId = rideId,
                        fromWaypointId = contents.rideBookingPayment.fromWaypointId,
                        toWaypointId = contents.rideBookingPayment.toWaypointId,
                        creditCardId = creditCardId,
                        seatsCount = seatsCount,
                        notes = args.message,
                        originLatitude = pickupWaypoint?.latitude,
                        originLongitude = pickupWaypoint?.longitude,
                        originName = pickupWaypoint?.name,
                        destinationLatitude = dropoffWaypoint?.latitude,
                        destinationLongitude = dropoffWaypoint?.longitude,
                        destinationName = dropoffWaypoint?.name,
                        seatPrice = args.seatPrice,
                        couponCode = couponCode
                    )
                ) }.fold(
                RideBookingPaymentPresenterBookRideWithCardClosure1x1(this@RideBookingPaymentPresenter),
                RideBookingPaymentPresenterBookRideWithCardClosure1x2(this@RideBookingPaymentPresenter)
            )
        }
    }

    /**
     * Builds the same request as the card path but without a card id or coupon code, and sends it
     * through bookRideWithCash.
     */
    private fun bookRideWithCash(rideId: Long, seatsCount: Int) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val contents = state.requireContents()
            val pickupWaypoint = contents.matchedPickup?.let { matchedPickup ->
                LegacyWaypoint(
                    name = matchedPickup.query,
                    latitude = matchedPickup.latitude,
                    longitude = matchedPickup.longitude
                )
            }
            val dropoffWaypoint = contents.matchedDropoff?.let { matchedDropoff ->
                LegacyWaypoint(
                    name = matchedDropoff.query,
                    latitude = matchedDropoff.latitude,
                    longitude = matchedDropoff.longitude
                )
            }
            with(RideBookingEndpoints) { backendClient.bookRideWithCash(
                    BookRideWithCashData(
                        rideId = rideId,
                        fromWaypointId = contents.rideBookingPayment.fromWaypointId,
                        toWaypointId = contents.rideBookingPayment.toWaypointId,
                        seatsCount = seatsCount,
                        notes = args.message,
                        originLatitude = pickupWaypoint?.latitude,
                        originLongitude = pickupWaypoint?.longitude,
                        originName = pickupWaypoint?.name,
                        destinationLatitude = dropoffWaypoint?.latitude,
                        destinationLongitude = dropoffWaypoint?.longitude,
                        destinationName = dropoffWaypoint?.name,
                        seatPrice = args.seatPrice
                    )
                ) }.fold(
                RideBookingPaymentPresenterBookRideWithCashClosure1x1(this@RideBookingPaymentPresenter),
                RideBookingPaymentPresenterBookRideWithCashClosure1x2(this@RideBookingPaymentPresenter)
            )
        }
    }

    /**
     * Request codes given to startScreenForResult so the add-card and apply-coupon results can be
     * told apart.
     */
    private companion object {
        const val RC_ADD_PAYMENT_CARD = 8723
        const val RC_APPLY_COUPON_CODE = 1
    }
}
