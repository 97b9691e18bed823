/*
 * Ignores the contents it receives and only calls the model's update.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsDeliveryViewModelOnOptionElementRadioChangedClosure1x3(
    private val model: RentalBookingOptionsDeliveryViewModel
) : suspend (RentalBookingOptionsDeliveryScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalBookingOptionsDeliveryScreenContents) {
        model.update()
    }
}
