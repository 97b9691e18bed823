/*
 * Carries the id of the rental whose cancellation the screen handles.
 */
package dk.talromex.screens_mvp.rental.cancellation

import dk.talromex.screens.ScreenArgs

data class RentalCancellationScreenArgs(val rentalId: Long) : ScreenArgs
