/*
 * Posts the snapshot's booking options with the requested submit flag to the backend inside an
 * Arrow Raise scope and builds new screen contents from the reply. A failed request raises
 * L10n.Error.unknown instead of returning, so the caller's Raise handler receives that text.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

internal class RentalBookingRentalDetailsViewModelUpdateClosure1x3(
    private val stateSnapshot: ScreenState<RentalBookingRentalDetailsScreenContents>,
    private val submit: Boolean,
    private val viewModel: RentalBookingRentalDetailsViewModel,
    private val source: String?
) : suspend (Raise<String>) -> RentalBookingRentalDetailsScreenContents {

    override suspend fun invoke(raise: Raise<String>): RentalBookingRentalDetailsScreenContents {
        // If the snapshot has no contents, the EMPTY options are sent.
        val updateRentalBookingOptions = stateSnapshot.contentsOrNull()?.updateRentalBookingOptions ?: UpdateRentalBookingOptions.EMPTY
        val options = updateRentalBookingOptions.copy(submit = submit)
        val rentalBookingOptions = with(raise) {
            with(RentalBookingEndpoints) { viewModel.backendClient.postRentalBookingOptions(viewModel.args.rentalId, source, options) }
                .mapLeft { L10n.Error.unknown }
                .bind()
        }
        // The reply fills the second argument, and the pending options start again from EMPTY.
        return RentalBookingRentalDetailsScreenContents(null, rentalBookingOptions, UpdateRentalBookingOptions.EMPTY, false)
    }
}
