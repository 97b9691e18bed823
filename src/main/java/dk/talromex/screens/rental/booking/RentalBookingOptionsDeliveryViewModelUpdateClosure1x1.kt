/*
 * Runs in a Raise<String> context and reads the pending location update from a state snapshot. It
 * posts that update for the model's rental and returns new contents built from the response.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptionsLocation
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState

// Posts the pending location update and builds fresh contents from the response.
internal class RentalBookingOptionsDeliveryViewModelUpdateClosure1x1(
    private val stateSnapshot: ScreenState<RentalBookingOptionsDeliveryScreenContents>,
    private val model: RentalBookingOptionsDeliveryViewModel,
) : suspend (Raise<String>) -> RentalBookingOptionsDeliveryScreenContents {
    override suspend fun invoke(collector: Raise<String>): RentalBookingOptionsDeliveryScreenContents {
        val contents = stateSnapshot.contentsOrNull()
        // When the snapshot has no contents, the empty update is posted instead.
        val updatePrices = contents?.updateRentalBookingOptionsLocation
            ?: UpdateRentalBookingOptionsLocation.EMPTY
        return RentalBookingOptionsDeliveryScreenContents(
            with(collector) {
                // A backend error becomes a localized message, and bind raises it to the
                // collector, so no contents are returned on failure.
                with(RentalBookingEndpoints) { model.backendClient.postRentalBookingOptionsLocation(model.args.rentalId, updatePrices) }.mapLeft(UpdateLocationErrorMessage()).bind()
            },
            UpdateRentalBookingOptionsLocation.EMPTY
        )
    }
}
