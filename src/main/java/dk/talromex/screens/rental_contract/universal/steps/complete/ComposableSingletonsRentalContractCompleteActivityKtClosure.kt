package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import androidx.constraintlayout.compose.ConstrainScope as ConstrainBlockScope
import androidx.constraintlayout.compose.DimensionDescription as DimensionSpec
import unnamed.DpLength
import androidx.compose.runtime.MutableState as MutableValueState

/**
 * Constrains the illustration to its parent and sizes it according to which illustration is shown.
 */
internal class ComposableSingletonsRentalContractCompleteActivityKtClosure(private val contents: RentalContractCompleteScreenContents, private val animationWidth: MutableValueState<DpLength>) : Function1<ConstrainBlockScope, Unit> {
    override fun invoke(p1: ConstrainBlockScope) {
        val layoutScope = p1
        ConstrainBlockScope.constrainToParent(layoutScope.parent, layoutScope)
        val chainParams: DimensionSpec
        // The `when` covers every Illustration value, so chainParams is always assigned before
        // use.
        when (contents.rentalContractComplete.illustration) {
            RentalContractComplete.Illustration.HANDOVER_KEY,
            RentalContractComplete.Illustration.HANDOVER_PHONE,
            -> {
                // Key and phone illustrations prefer their wrapped content size.
                chainParams = DimensionSpec(null, "preferWrap")
            }

            RentalContractComplete.Illustration.LOGO -> {
                // The logo follows the currently animated width
                val width = `ComposableSingletons$RentalContractCompleteActivityKt`.`lambda__1158533059$lambda$0$0$1`(animationWidth)
                // Only the logo gets a fixed width, read from the animated state each time this
                // block runs.
                chainParams = DimensionSpec(DpLength(width), null)
            }
        }
        layoutScope.setDimension(chainParams)
    }
}
