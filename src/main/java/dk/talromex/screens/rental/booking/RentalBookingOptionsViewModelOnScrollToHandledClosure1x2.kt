/*
 * Suspend transform that returns a copy of the screen contents with scrollTo set to null and
 * nothing else changed.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnScrollToHandledClosure1x2 : suspend (RentalBookingOptionsScreenContents) ->
    RentalBookingOptionsScreenContents {
  override suspend fun invoke(contents: RentalBookingOptionsScreenContents) =
      contents.copy(scrollTo = null)
}
