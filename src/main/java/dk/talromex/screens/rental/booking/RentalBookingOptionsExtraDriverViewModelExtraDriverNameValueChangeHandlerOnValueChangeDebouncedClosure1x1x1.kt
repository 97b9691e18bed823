package dk.talromex.screens.rental.booking

// Update is needed when the name differs or user input is still in progress.
internal class RentalBookingOptionsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
  private val value: String,
) : suspend (RentalBookingOptionsExtraDriverScreenContents) -> Boolean {
  /**
   * Same value with userInputInProgress false returns false, so no update follows.
   */
  override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents): Boolean =
    value != contents.extraDriverName || contents.userInputInProgress
}
