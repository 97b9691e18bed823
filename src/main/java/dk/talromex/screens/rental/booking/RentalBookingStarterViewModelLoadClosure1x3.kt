/*
 * Acts as a suspend callback for a rental flow start response, wrapping the view model and
 * response in a second closure passed to withStateSnapshotRequireContents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.RentalFlowStartResponse

internal class RentalBookingStarterViewModelLoadClosure1x3(
    private val viewModel: RentalBookingStarterViewModel,
) : suspend (RentalFlowStartResponse) -> Unit {

    override suspend operator fun invoke(response: RentalFlowStartResponse) {
        viewModel.withStateSnapshotRequireContents(
            RentalBookingStarterViewModelLoadClosure1x3x1(viewModel, response)
        )
    }

}
