/*
 * Tests given screen args against the captured receiver's screen; a receiver that isn't
 * RentalsAllScreenArgs makes the cast throw.
 */
package dk.talromex.screens.users

import dk.talromex.screens.ScreenArgs

internal class RentalsAllViewModelOnUserRentalActionClickedDestinationScreenStackArgsListClosure(
    private val receiver: Any,
) : (ScreenArgs) -> Boolean {
  override fun invoke(full: ScreenArgs): Boolean =
      (receiver as RentalsAllScreenArgs).isSameScreenThan(full)
}
