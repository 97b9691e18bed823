/*
 * Drives the ride booking details screen. On first resume it loads route data for the ride and its
 * matched pickup and dropoff, then pricing for one seat, and stores an Updated state. Later
 * changes to seats or price per seat set a pricing flag and relaunch a pricing request. Both kinds
 * of load share one job, so starting a new one cancels the pending one. The action button either
 * sends the user back to a blank required note or opens the payment screen with the current seats,
 * price and message.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import arrow.core.raise.fold
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import androidx.lifecycle.LifecycleOwner

class RideBookingDetailsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents, RideBookingDetailsScreenView>() {
    /**
     * Holds the single in-flight load; initialize and updateRidePricing each cancel it before
     * launching, so only the latest request can write state.
     */
    private var updateJob: Job? = null

    /**
     * Any state other than Updated, such as loading or failed, yields false, as does an Updated
     * state with a text edit or pricing refresh under way.
     */
    override fun canProceed() =
        (state as? ScreenState.ScreenStateWithContents.Updated)?.run { !contents.textInputEditionInProgress && !contents.updatingRidePricing }
            ?: false

    override fun onActionButtonClicked() {
        state.requireContents().run {
            val rideBookingRouteData = rideBookingRouteData
            // A note made only of whitespace counts as missing, so the view scrolls to the message
            // field instead of opening payment.
            if (rideBookingRouteData.isNoteRequired && message.isBlank()) {
                view?.scrollToMessageView()
            } else {
                navigationController.startScreen(
                    RideBookingPaymentScreenArgs(
                        args.rideId,
                        args.matchedPickup,
                        args.matchedDropoff,
                        seatsCount,
                        rideBookingRouteData.pricePerSeat.amount.floatValue,
                        message
                    )
                )
            }
        }
    }

    /**
     * Pricing conditions carry null in the second slot, the current per-seat price as a float and
     * the chosen seat count.
     */
    fun RideBookingDetailsScreenContents.buildRideBookingPricingConditions() =
        RideBookingPricingConditions(
            args.rideId,
            null,
            rideBookingRouteData.pricePerSeat.amount.floatValue,
            seatsCount
        )

    fun onBottomSummaryClicked() {
        navigationController.startScreen(
            RideOrderDetailScreenArgs(state.requireContents().buildRideBookingPricingConditions())
        )
    }

    fun onMessageChanged(message: String) {
        // Updates when the text differs or an edit was flagged by onTextInputStarted, clearing
        // that flag so canProceed can return true again.
        updateExistingContentsIfNeeded(
            { oldContents -> oldContents.message != message || oldContents.textInputEditionInProgress },
            { oldContents -> oldContents.copy(message = message, textInputEditionInProgress = false) },
            emitStateUpdate = false
        )
    }

    /**
     * The committed price first updates contents through onPricePerSeatChanging and then starts a
     * pricing refresh; calling onPricePerSeatChanging alone changes the price without any request.
     */
    fun onPricePerSeatChanged(pricePerSeatAmountIntValue: Int) {
        onPricePerSeatChanging(pricePerSeatAmountIntValue)
        updateRidePricing()
    }

    fun onPricePerSeatChanging(pricePerSeatAmountIntValue: Int) {
        updateExistingContentsIfNeeded(
            { oldContents -> pricePerSeatAmountIntValue != oldContents.rideBookingRouteData.pricePerSeat.amount.intValue },
            RideBookingDetailsPresenterOnPricePerSeatChangingClosure2(pricePerSeatAmountIntValue)
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Without contents the full load runs; with contents that are not Updated, only pricing is
        // refreshed and route data is kept.
        if (state !is ScreenState.ScreenStateWithContents) {
            initialize()
        } else if (state !is ScreenState.ScreenStateWithContents.Updated) {
            updateRidePricing()
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        // The pricing refresh is passed as the finalizer rather than called directly.
        updateExistingContentsIfNeeded(
            RideBookingDetailsPresenterOnSeatsCountChangedClosure(seatsCount),
            RideBookingDetailsPresenterOnSeatsCountChangedClosure2(seatsCount),
            finalizer = {
                updateRidePricing()
            }
        )
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            RideBookingDetailsPresenterOnTextInputStartedClosure,
            RideBookingDetailsPresenterOnTextInputStartedClosure2,
            emitStateUpdate = false
        )
    }

    private fun initialize() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            fold({
                // Route data must arrive first because its price per seat seeds the pricing
                // request; bind jumps to the failure branch on any error.
                val rideBookingRouteData = with(RideBookingEndpoints) { backendClient.getRideBookingRouteData(
                    args.rideId,
                    args.matchedPickup,
                    args.matchedDropoff
                ) }.bind()
                val ridePricing = with(RideBookingEndpoints) { backendClient.getRidePricing(
                    RideBookingPricingConditions(
                        args.rideId,
                        null,
                        rideBookingRouteData.pricePerSeat.amount.floatValue,
                        1
                    )
                ) }.bind()
                // Initial contents match the one-seat pricing request above: empty message, one
                // seat, both flags cleared.
                RideBookingDetailsScreenContents(
                    matchedPickup = args.matchedPickup,
                    matchedDropoff = args.matchedDropoff,
                    message = "",
                    rideBookingRouteData = rideBookingRouteData,
                    ridePricing = ridePricing,
                    seatsCount = 1,
                    textInputEditionInProgress = false,
                    updatingRidePricing = false
                )
            }, {
                // On failure no contents are stored, so the next onResume runs initialize again.
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }, {
                state = ScreenState.ScreenStateWithContents.Updated(it)
                // The partial-route dialog is shown only after a successful full load.
                if (it.rideBookingRouteData.showPartialRouteInfo) {
                    view?.showPartialRouteInformationDialog()
                }
            })
        }
    }

    private fun updateRidePricing() {
        val initialState = state
        // Throws IllegalArgumentException when there are no contents yet; onResume only calls this
        // once contents exist.
        require(initialState is ScreenState.ScreenStateWithContents)
        // Setting updatingRidePricing makes canProceed return false until a handler replaces the
        // state.
        state = initialState.withNewContents(initialState.contents.copy(updatingRidePricing = true))
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            // The request closure receives initialState, the snapshot taken before the flag was
            // set, while the two handlers receive only the presenter.
            RideBookingDetailsPresenterUpdateRidePricingClosure1x1(this@RideBookingDetailsPresenter, initialState).fold(
                RideBookingDetailsPresenterUpdateRidePricingClosure1x2(this@RideBookingDetailsPresenter),
                RideBookingDetailsPresenterUpdateRidePricingClosure1x3(this@RideBookingDetailsPresenter)
            )
        }
    }
}
