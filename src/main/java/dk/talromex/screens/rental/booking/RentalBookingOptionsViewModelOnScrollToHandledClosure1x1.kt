/*
 * Suspend predicate that reports whether the screen contents still have a scroll target set,
 * meaning scrollTo is not null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnScrollToHandledClosure1x1 : suspend (RentalBookingOptionsScreenContents) -> Boolean {
  override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
      contents.scrollTo != null
}
