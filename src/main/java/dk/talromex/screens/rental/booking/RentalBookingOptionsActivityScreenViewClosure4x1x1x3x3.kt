/*
 * Adapter that maps a key, a server value and a recalculate flag onto the view model's update
 * call.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue

class RentalBookingOptionsActivityScreenViewClosure4x1x1x3x3(
    private val viewModel: RentalBookingOptionsViewModel,
) : (String, ApiScreenServerValue, Boolean) -> Unit {

    override fun invoke(
        key: String,
        value: ApiScreenServerValue,
        recalculate: Boolean,
    ) {
        // The recalculate flag becomes the reload argument, and the key and value pass through
        // unchanged.
        viewModel.onUpdate(
            serverKey = key,
            serverValue = value,
            reload = recalculate
        )
    }
}
