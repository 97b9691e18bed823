/*
 * Takes freshly loaded rental ad details, reads the action the user asked for before loading from
 * the view model's current state, and publishes new contents built from both. It then continues
 * that action, either rental booking or sending a message, and does nothing further for any other
 * value.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.screens.ScreenState

internal class RentalAdDetailsViewModelLoadClosure1x2(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (RentalAdDetails) -> Unit {

    override suspend fun invoke(details: RentalAdDetails) {
        // The pending action is read before updateState replaces the state, so the new contents
        // carry it over instead of dropping it.
        val proceedToAfterLoad = viewModel.withStateSnapshot(RentalAdDetailsViewModelLoadProceedToAfterLoadClosure1x2x1())
        // The coordinates are null whenever the screen args carry no location.
        val contents = RentalAdDetailsScreenContents(
            null,
            proceedToAfterLoad,
            details,
            null,
            viewModel.args.location?.coordinates
        )
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
        // Continue with the action that was requested before the ad was loaded
        when (proceedToAfterLoad) {
            RentalAdDetailsScreenContents.ProceedToAfterLoad.RENTAL_BOOKING -> viewModel.proceedToRentalBookingIfPossible()
            RentalAdDetailsScreenContents.ProceedToAfterLoad.SEND_MESSAGE -> viewModel.proceedToSendMessageIfPossible()
            else -> Unit
        }
    }
}
