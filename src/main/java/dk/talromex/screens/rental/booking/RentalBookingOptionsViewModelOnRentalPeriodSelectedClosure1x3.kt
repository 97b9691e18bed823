/*
 * Suspend callback that takes screen contents without reading them and asks the held view model to
 * update.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnRentalPeriodSelectedClosure1x3(
  private val model: RentalBookingOptionsViewModel
) : suspend (RentalBookingOptionsScreenContents) -> Unit {
  override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
    model.update()
  }
}
