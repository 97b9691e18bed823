/*
 * Suspend transform that writes one server key and value into the booking options held by the
 * screen contents and returns the updated copy.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.withEdit

internal class RentalBookingOptionsViewModelOnUpdateClosure1x2(
  private val serverKey: String,
  private val serverValue: ApiScreenServerValue?
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
  /**
   * Only the entry for serverKey is written, through put; the other booking option fields and
   * screen fields are copied from the input unchanged.
   */
  override suspend fun invoke(contents: RentalBookingOptionsScreenContents):
      RentalBookingOptionsScreenContents = contents.copy(updateRentalBookingOptions =
      contents.updateRentalBookingOptions.copy(serverKeyValues =
      contents.updateRentalBookingOptions.serverKeyValues.withEdit { put(serverKey, serverValue)
      }))
}
