/*
 * Suspend transform that holds a period picker result and builds new screen contents from whatever
 * contents it is given.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.api.ApiScreenContents

internal class RentalBookingOptionsViewModelOnRentalPeriodSelectedClosure1x2(
  private val result: RentalPeriodPickerScreenResult
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
  // Applies the picked period and scrolls the screen back to the top.
  override suspend fun invoke(contents: RentalBookingOptionsScreenContents):
      RentalBookingOptionsScreenContents = contents.copy(scrollTo = ApiScreenContents.State.ScrollTo.Top,
      updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(startDateTime =
      result.rentalPeriod.startDateTime, endDateTime = result.rentalPeriod.endDateTime))
}
