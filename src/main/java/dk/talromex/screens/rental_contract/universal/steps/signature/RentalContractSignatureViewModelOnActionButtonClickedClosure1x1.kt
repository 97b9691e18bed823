/*
 * Runs the upload step of the action button inside an Arrow Raise context. The picture path is
 * first read from a state snapshot and then posted together with the rental arguments. Any backend
 * error short-circuits through the collector instead of being returned.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import arrow.core.raise.Raise

// Uploads the signature picture of the current state and returns the next contract step.
internal class RentalContractSignatureViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalContractSignatureViewModel
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractNextStep {

    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RentalContractNextStep {
        // requireNotNull throws IllegalArgumentException when no picture path is set, so the
        // request is never sent in that case.
        val signaturePictureFilePath = viewModel.withStateSnapshotRequireContents { state ->
            requireNotNull(state.contents.signaturePictureFilePath)
        }
        return with(collector) {
            with(RentalContractEndpoints) { viewModel.backendClient.postRentalContractStepSignature(
                viewModel.args.rentalId,
                viewModel.args.rentalContractPhase,
                viewModel.args.extraPath,
                signaturePictureFilePath
            ) }.bind()
        }
    }
}
