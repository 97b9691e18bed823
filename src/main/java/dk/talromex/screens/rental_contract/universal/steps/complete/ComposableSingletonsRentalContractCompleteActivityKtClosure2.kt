/*
 * Reports a measured size back through the shared animationWidth state: invoke unpacks the
 * IntSize's packed Long and passes only its width, with the state, to the helper.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import unnamed.DpLength
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class ComposableSingletonsRentalContractCompleteActivityKtClosure2(private val animationWidth: MutableState<DpLength>) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        invokeWithPackedSize(size.packed)
    }

    public fun invokeWithPackedSize(packed: Long) {
        `ComposableSingletons$RentalContractCompleteActivityKt`.`lambda__1158533059$lambda$0$0$2`(animationWidth, IntSize.widthOf(packed))
    }
}
