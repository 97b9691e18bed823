/*
 * Input activity tracker tied to the signature pad. When input becomes active, it tells the view
 * model a signature is in progress. When input goes idle, it takes a bitmap from the stored
 * adapter and reports the finished signature.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import se.warting.signaturepad.SignaturePadAdapter
import kotlinx.coroutines.CoroutineScope
import dk.talromex.utils.UserInputActivityTracker
import androidx.compose.runtime.MutableState

class RentalContractSignatureActivityScreenViewSignatureInputActivityTrackerClosure5x1x2x1x1 internal constructor(
    scope: CoroutineScope,
    private val activity: RentalContractSignatureActivity,
    private val signaturePadAdapter: MutableState<SignaturePadAdapter?>,
) : UserInputActivityTracker(scope) {

    override fun onInputActive() = activity.viewModel.onSignatureInProgress()

    override fun onInputIdle() {
        val bitmap = signaturePadAdapter.value?.bitmap()
        // If no adapter has been stored, the safe call yields null and nothing is reported to the
        // view model.
        if (bitmap != null) {
            activity.viewModel.onSignatureDone(bitmap)
        }
    }
}
