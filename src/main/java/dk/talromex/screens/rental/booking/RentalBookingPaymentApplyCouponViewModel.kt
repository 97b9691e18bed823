/*
 * Keeps the coupon code entered on the booking payment screen in screen state and submits it for
 * the rental given in the screen args. Typing goes through a value change handler whose immediate
 * callback writes each new value with userInputInProgress set, and which also has a debounced
 * callback. The action button first marks the state as update initiated, then posts the current
 * coupon code and folds the result into one of two handlers that both receive the snapshot taken
 * before the call.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalBookingPaymentApplyCouponViewModel @Inject constructor() :
    ScreenViewModel<RentalBookingPaymentApplyCouponScreenArgs, RentalBookingPaymentApplyCouponScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalBookingPaymentApplyCouponScreenContents>> = RentalBookingPaymentApplyCouponViewModelStateTypeReferenceClosure()

    /**
     * Starts with an empty code and input not in progress, so the screen opens already holding
     * contents.
     */
    override suspend fun createInitialState(): ScreenState<RentalBookingPaymentApplyCouponScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        RentalBookingPaymentApplyCouponScreenContents(
            couponCode = "",
            null,
            userInputInProgress = false
        )
    )

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents
            // The update-initiated state is published before the request, so the screen shows the
            // pending call while it runs.
            updateState(stateWithContents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The code sent is the one in the snapshot taken at click time, not any keystroke that
            // arrives later.
            with(RentalBookingEndpoints) { backendClient.postRentalBookingPaymentApplyCoupon(args.rentalId, contents.couponCode) }.fold(
                RentalBookingPaymentApplyCouponViewModelOnActionButtonClickedClosure1x1(this@RentalBookingPaymentApplyCouponViewModel, stateWithContents),
                RentalBookingPaymentApplyCouponViewModelOnActionButtonClickedClosure1x2(this@RentalBookingPaymentApplyCouponViewModel, stateWithContents)
            )
        }
    }

    private val couponCodeValueChangeHandler: UserInputValueChangeHandler<String> = object :
        UserInputValueChangeHandler<String>(
            viewModelScope
        ) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // The write is skipped only when the code is unchanged and input is already in
                // progress. For example, "AB" over "AB" with the flag true does nothing, while
                // "AB" over "A" stores "AB", clears the second field and sets the flag.
                updateExistingContentsIfNeeded({ contents: RentalBookingPaymentApplyCouponScreenContents ->
                    value != contents.couponCode || !contents.userInputInProgress
                }, { contents: RentalBookingPaymentApplyCouponScreenContents ->
                    contents.copy(value, null, true)
                })
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = RentalBookingPaymentApplyCouponViewModelCouponCodeValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@RentalBookingPaymentApplyCouponViewModel,
                    value
                )
            )
        }
    }

    fun onCouponCodeChanged(couponCode: String) {
        couponCodeValueChangeHandler.invoke(couponCode)
    }

}
