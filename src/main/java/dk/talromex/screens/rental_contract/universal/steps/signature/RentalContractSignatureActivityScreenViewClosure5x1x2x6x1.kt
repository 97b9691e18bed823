/*
 * Callback that clears the pad through the stored adapter; if no adapter has been stored yet, the
 * call does nothing.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import se.warting.signaturepad.SignaturePadAdapter
import kotlin.Unit
import androidx.compose.runtime.MutableState

internal class RentalContractSignatureActivityScreenViewClosure5x1x2x6x1(
    private val signaturePadAdapter: MutableState<SignaturePadAdapter?>,
) : Function0<Unit> {

    override fun invoke() {
        signaturePadAdapter.value?.clear()
    }
}
