/*
 * Forwards a click on the calendar horizon entry to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x1(
    private val activity: RentalAdEditCalendarActivity
) : Function0<Unit> {
  override fun invoke() {
    activity.viewModel.onCalendarHorizonClicked()
  }
}
