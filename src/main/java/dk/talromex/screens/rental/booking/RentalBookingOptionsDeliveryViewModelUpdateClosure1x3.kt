/*
 * Stores freshly built contents on the model, wrapped as an Updated state with contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal class RentalBookingOptionsDeliveryViewModelUpdateClosure1x3(
    private val model: RentalBookingOptionsDeliveryViewModel,
) : suspend (RentalBookingOptionsDeliveryScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalBookingOptionsDeliveryScreenContents) {
        model.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
    }
}
