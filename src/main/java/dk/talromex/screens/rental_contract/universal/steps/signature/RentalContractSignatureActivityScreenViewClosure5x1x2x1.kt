/*
 * Suspending action that clears the signature through the adapter held in shared mutable state,
 * which another callback fills in once the pad hands the adapter over.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import se.warting.signaturepad.SignaturePadAdapter
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class RentalContractSignatureActivityScreenViewClosure5x1x2x1(
    private val signaturePadAdapter: MutableState<SignaturePadAdapter?>,
    private val activity: RentalContractSignatureActivity,
) : suspend (CoroutineScope) -> Unit {

    // Clears the pad; without an attached adapter the signature is reset directly.
    override suspend fun invoke(scope: CoroutineScope) {
        // The elvis branch runs only when the adapter is null, because clear() returns Unit, which
        // is never null.
        signaturePadAdapter.value?.clear() ?: activity.viewModel.onSignatureCleared()
    }
}
