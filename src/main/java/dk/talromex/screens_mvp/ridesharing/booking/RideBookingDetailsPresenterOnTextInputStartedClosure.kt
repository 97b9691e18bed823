/*
 * Returns true only when the contents do not already mark a text input edit as in progress.
 */
package dk.talromex.screens_mvp.ridesharing.booking

internal object RideBookingDetailsPresenterOnTextInputStartedClosure : (RideBookingDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RideBookingDetailsScreenContents): Boolean =
        !oldContents.textInputEditionInProgress
}
