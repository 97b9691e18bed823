/*
 * Marks text input editing as in progress in a copy of the contents; applying it twice gives the
 * same result.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingDetailsPresenterOnTextInputStartedClosure2 : (RideBookingDetailsScreenContents) -> RideBookingDetailsScreenContents {
    override fun invoke(oldContents: RideBookingDetailsScreenContents): RideBookingDetailsScreenContents =
        oldContents.copy(textInputEditionInProgress = true)
}
