/*
 * View model for the rental booking payment step. Each user action launches a coroutine on
 * viewModelScope, and most of them edit the current contents through
 * updateExistingContentsIfNeeded, using a checker closure and a producer closure. Option, coupon
 * and payment-card changes also pass a success closure that receives this view model. update is
 * the single entry point for loading and submitting, and it keeps its running coroutine in
 * updateJob so that only the newest call can finish. onResume starts a non-submitting update
 * whenever the state is neither Updating nor Updated.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalBookingPaymentViewModel @Inject constructor(
    internal val firebaseEventTracker: FirebaseEventTracker,
) : ScreenViewModel<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents>() {

    //region Private

    private var updateJob: Job? = null

    /**
     * submit=false refreshes the contents and submit=true also shows a loading HUD. Both paths go
     * through the same checker, producer and fold closures, and each closure receives the flag.
     */
    internal fun update(submit: Boolean) {
        // Cancelling the earlier job lets only the latest request apply its result. For example,
        // applying a coupon while the first load is still running cancels that first load.
        updateJob?.cancel()
        // The lambda gets the state as it was when the coroutine launched. Passing
        // requireContents=false lets the first load run even before any contents exist.
        updateJob = viewModelScope.launchWithStateSnapshot { currentState ->
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingPaymentViewModelUpdateClosure1x1(submit),
                newContentsProducer = RentalBookingPaymentViewModelUpdateClosure1x2(submit),
                requireContents = false,
            )
            if (submit) {
                // Only the submit path shows the HUD, so background refreshes from onResume or
                // coupon changes stay silent.
                showProgressHUD(progressHUDState = ProgressHUDState.Loading)
            }
            // Loads the contents, then runs the success or the failure callback
            RentalBookingPaymentViewModelUpdateClosure1x3(currentState, submit, this@RentalBookingPaymentViewModel).fold(
                RentalBookingPaymentViewModelUpdateClosure1x4(this@RentalBookingPaymentViewModel, submit),
                RentalBookingPaymentViewModelUpdateClosure1x5(this@RentalBookingPaymentViewModel, submit),
            )
        }
    }

    //endregion

    //region ScreenViewModel<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents>

    override val stateTypeReference: TypeReference<ScreenState<RentalBookingPaymentScreenContents>> =
        RentalBookingPaymentViewModelStateTypeReferenceClosure()

    public override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { currentState ->
            if (currentState !is ScreenState.ScreenStateWithContents) {
                // This event is tracked only while the state holds no contents. Resuming after
                // contents have loaded does not track the step a second time.
                appEventTracker.track(
                    event = AppEvent.RENTAL_PAYMENT_STEP,
                    parameters = mapOf(
                        "rental_id" to args.rentalId.toString()
                    )
                )
            }
            // Any state other than Updating or Updated starts a reload, including a state with no
            // contents. A load that is in progress or already finished is therefore not repeated
            // on resume.
            if (currentState !is ScreenState.ScreenStateWithContents.Updating && currentState !is ScreenState.ScreenStateWithContents.Updated) {
                update(submit = false)
            }
        }
    }

    //endregion

    //region RentalBookingPaymentScreen

    fun onActionButtonClicked() {
        // This is the only caller that passes submit=true.
        update(submit = true)
    }

    fun onAddPaymentCard() {
        // The bottom sheet is closed before navigating, so its state is not still present when the
        // card screen returns.
        onBottomSheetClosed()
        // The state is marked UPDATE_PENDING before the card screen opens, and the view model then
        // navigates with StartForResult.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // The request code travels with StartForResult so that the returned result can be
            // matched to this navigation.
            val addPaymentCardScreenRequestCode = 8723
            val args = AddPaymentCardWebViewScreenArgs
            navigate(
                screenNavigation = ScreenNavigation.StartForResult(
                    args = args, requestCode = addPaymentCardScreenRequestCode
                )
            )
        }
    }

    /**
     * This only edits existing contents, and only when the checker closure reports that an update
     * is needed.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingPaymentViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalBookingPaymentViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * The whole coroutine body runs in a closure that holds the tapped bottom-sheet action and
     * this view model.
     */
    fun onBottomSheetLinkActionClicked(bottomSheet: RentalBookingPayment.Section.Element.Link.Action.BottomSheet) {
        viewModelScope.launch(
            block = RentalBookingPaymentViewModelOnBottomSheetLinkActionClickedClosure(bottomSheet, this)
        )
    }

    fun onCouponCodeApplied() {
        // After a coupon is applied, the contents reload without submitting.
        update(submit = false)
    }

    /**
     * The success closure runs with this view model once the option's contents have been replaced.
     */
    fun onCouponCodeRemove(optionElement: RentalBookingPayment.Section.Element.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingPaymentViewModelOnCouponCodeRemoveClosure1x1(),
                newContentsProducer = RentalBookingPaymentViewModelOnCouponCodeRemoveClosure1x2(optionElement),
                successUpdate = RentalBookingPaymentViewModelOnCouponCodeRemoveClosure1x3(this@RentalBookingPaymentViewModel)
            )
        }
    }

    /**
     * The new checkbox value and the option are passed to the producer. A success closure then
     * runs with this view model.
     */
    fun onOptionElementCheckboxChanged(
        optionElement: RentalBookingPayment.Section.Element.Option, selected: Boolean
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingPaymentViewModelOnOptionElementCheckboxChangedClosure1x1(),
                newContentsProducer = RentalBookingPaymentViewModelOnOptionElementCheckboxChangedClosure1x2(optionElement, selected),
                successUpdate = RentalBookingPaymentViewModelOnOptionElementCheckboxChangedClosure1x3(this@RentalBookingPaymentViewModel)
            )
        }
    }

    /**
     * The producer receives serverKey and the chosen card value, which identify which card option
     * to change.
     */
    fun onOptionElementPaymentCardsValueChanged(
        selectedValue: RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value,
        serverKey: String,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueChangedClosure1x1(),
                newContentsProducer = RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueChangedClosure1x2(serverKey, selectedValue),
                successUpdate = RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueChangedClosure1x3(this@RentalBookingPaymentViewModel)
            )
        }
    }

    /**
     * This changes the contents only to present the card choices and titles. It passes no success
     * closure, so no follow-up runs after it.
     */
    fun onOptionElementPaymentCardsValueSelectionClicked(
        bottomSheetActionTitle: String,
        bottomSheetTitle: String,
        values: List<RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value>,
        selectedValueKey: String,
        serverKey: String,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueSelectionClickedClosure1x1(),
                newContentsProducer = RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueSelectionClickedClosure1x2(
                    bottomSheetActionTitle,
                    bottomSheetTitle,
                    values,
                    selectedValueKey,
                    serverKey,
                )
            )
        }
    }

    /**
     * This mirrors the checkbox handler, but it passes the switch's on state to the producer.
     */
    fun onOptionElementSwitcherChanged(
        on: Boolean, optionElement: RentalBookingPayment.Section.Element.Option
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingPaymentViewModelOnOptionElementSwitcherChangedClosure1x1(),
                newContentsProducer = RentalBookingPaymentViewModelOnOptionElementSwitcherChangedClosure1x2(optionElement, on),
                successUpdate = RentalBookingPaymentViewModelOnOptionElementSwitcherChangedClosure1x3(this@RentalBookingPaymentViewModel)
            )
        }
    }

    //endregion
}
