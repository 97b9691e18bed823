/*
 * Suspend success handler for a Unit result that shows the success progress HUD on the held view
 * model and then has it update.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalBookingOptionsViewModelOnProfilePictureUpdatedClosure1x2(
  private val model: RentalBookingOptionsViewModel
) : suspend (Unit) -> Unit {
  override suspend fun invoke(result: Unit) {
    model.showProgressHUD(ProgressHUDState.success())
    model.update()
  }
}
