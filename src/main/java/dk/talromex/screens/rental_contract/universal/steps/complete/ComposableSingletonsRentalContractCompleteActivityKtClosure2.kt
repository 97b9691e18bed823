package dk.talromex.screens.rental_contract.universal.steps.complete

import unnamed.DpLength
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.ui.unit.IntSize as PackedSize

internal class ComposableSingletonsRentalContractCompleteActivityKtClosure2(private val animationWidth: MutableValueState<DpLength>) : Function1<PackedSize, Unit> {
    override fun invoke(size: PackedSize) {
        invokeWithPackedSize(size.packed)
    }

    /**
     * Takes the size as a packed Long and passes only its width into the shared animated-width
     * state.
     */
    public fun invokeWithPackedSize(packed: Long) {
        `ComposableSingletons$RentalContractCompleteActivityKt`.`lambda__1158533059$lambda$0$0$2`(animationWidth, PackedSize.widthOf(packed))
    }
}
