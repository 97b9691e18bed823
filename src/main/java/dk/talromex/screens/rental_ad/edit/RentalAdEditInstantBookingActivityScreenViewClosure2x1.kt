/*
 * Click handler that forwards to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingActivityScreenViewClosure2x1(
    private val activity: RentalAdEditInstantBookingActivity,
) : () -> Unit {
  public override fun invoke() {
    // The view model is read from the activity on each click, not captured once.
    activity.viewModel.onActionButtonClicked()
  }
}
