/*
 * Turns a successfully loaded signature into an Updated screen state. The contents are rebuilt
 * from scratch, so only the signature picture path carries over from the previous state.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.screens.ScreenState

// Shows the loaded signature while keeping an already taken signature picture.
internal class RentalContractSignatureViewModelLoadClosure1x2(
    private val viewModel: RentalContractSignatureViewModel
) : suspend (RentalContractSignature) -> Unit {

    override suspend fun invoke(signature: RentalContractSignature) {
        viewModel.withStateSnapshot { state ->
            val currentScreenContents = state.contentsOrNull()
            // If there were no prior contents, contentsOrNull gives null and the picture path
            // becomes null. The three other constructor values are reset on every load.
            viewModel.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    RentalContractSignatureScreenContents(
                        null,
                        signature,
                        false,
                        currentScreenContents?.signaturePictureFilePath,
                        null
                    )
                )
            )
        }
    }
}
