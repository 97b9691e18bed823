/*
 * Keeps the coupon code typed on the screen and returns it as the screen's result. Each change is
 * stored at once with an in-progress flag, then stored again with the flag cleared once input
 * settles. The action button serialises the stored code and finishes the screen.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponScreenConstants.COUPON_CODE_EMPTY
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

public class RideBookingPaymentApplyCouponViewModel @Inject constructor() : ScreenViewModel<RideBookingPaymentApplyCouponScreenArgs,
    RideBookingPaymentApplyCouponScreenContents>() {
  /**
   * Captures the full generic state type for Jackson, which a plain class reference would erase.
   */
  override val stateTypeReference: TypeReference<ScreenState<RideBookingPaymentApplyCouponScreenContents>> =
      object : TypeReference<ScreenState<RideBookingPaymentApplyCouponScreenContents>>() {}

  private val couponCodeValueChangeHandler: UserInputValueChangeHandler<String> = object :
      UserInputValueChangeHandler<String>(viewModelScope) {
    // While typing, the coupon code is stored and marked as still being edited
    public override fun onValueChange(value: String) {
      viewModelScope.launch {
        // The update is skipped only when the code already matches and the flag is already set.
        updateExistingContentsIfNeeded(
            { contents -> contents.couponCode != value || !contents.userInputInProgress },
            { contents -> contents.copy(couponCode = value, userInputInProgress = true) },
        )
      }
    }

    // Once typing has settled, the coupon code is stored and editing is marked as finished
    public override fun onValueChangeDebounced(value: String) {
      viewModelScope.launch {
        // For example, typing AB then pausing turns contents (AB, in progress) into (AB, settled),
        // and a repeat settle changes nothing.
        updateExistingContentsIfNeeded(
            { contents -> contents.couponCode != value || contents.userInputInProgress },
            { contents -> contents.copy(couponCode = value, userInputInProgress = false) },
        )
      }
    }
  }

  /**
   * Begins with the constant code and no edit in progress.
   */
  override suspend fun createInitialState(): ScreenState<RideBookingPaymentApplyCouponScreenContents> =
      ScreenState.ScreenStateWithContents.Updated(
          RideBookingPaymentApplyCouponScreenContents(
              couponCode = COUPON_CODE_EMPTY, userInputInProgress = false
          )
      )

  public fun onCouponCodeChanged(couponCode: String) {
    couponCodeValueChangeHandler.invoke(couponCode)
  }

  public fun onActionButtonClicked() {
    viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
      val couponCode = stateSnapshot.contents.couponCode
      // The code is wrapped in a result object and serialised with the shared mapper as the
      // returned data.
      navigate(ScreenNavigation.FinishWithResult(
          -1,
          injectedObjectMapper.writeValueAsString(RideBookingPaymentApplyCouponScreenResult(couponCode))
          ))
    }
  }
}
