/*
 * Callback run with updated screen contents; when built with reload set, it starts a
 * non-submitting update, otherwise it does nothing.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnUpdateClosure1x3(
    private val reload: Boolean,
    private val model: RentalBookingOptionsViewModel
) : suspend (RentalBookingOptionsScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        if (reload) {
            model.update(submit = false)
        }
    }
}
