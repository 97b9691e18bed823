/*
 * Handles a raised error message by applying ShowErrorState to the model's current state snapshot.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsDeliveryViewModelUpdateClosure1x2(
    private val model: RentalBookingOptionsDeliveryViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(errorMessage: String) {
        model.withStateSnapshot { state ->
            ShowErrorState(model = model, errorMessage = errorMessage)(state)
        }
    }
}
