/*
 * Suspend callback that ignores the screen contents it receives and only asks the held view model
 * to update.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnPeriodChangedClosure1x3(
  private val model: RentalBookingOptionsViewModel
) : suspend (RentalBookingOptionsScreenContents) -> Unit {
  override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
    model.update()
  }
}
