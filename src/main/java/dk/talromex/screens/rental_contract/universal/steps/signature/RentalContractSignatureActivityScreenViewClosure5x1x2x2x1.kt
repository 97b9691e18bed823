/*
 * Callback that stores the adapter handed over by the signature pad in shared state, so the clear
 * and idle handlers can reach it later.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import se.warting.signaturepad.SignaturePadAdapter
import kotlin.Unit
import androidx.compose.runtime.MutableState

internal class RentalContractSignatureActivityScreenViewClosure5x1x2x2x1(
    private val signaturePadAdapter: MutableState<SignaturePadAdapter?>,
) : Function1<SignaturePadAdapter, Unit> {

    override fun invoke(it: SignaturePadAdapter) {
        signaturePadAdapter.value = it
    }
}
