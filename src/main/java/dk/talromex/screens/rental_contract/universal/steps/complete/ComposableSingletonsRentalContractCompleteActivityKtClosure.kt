/*
 * Sets the layout constraints for the completion illustration. It pins the element to its parent,
 * then picks a width rule from the contract's illustration kind and applies that rule to the same
 * scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.DimensionDescription
import unnamed.DpLength
import androidx.compose.runtime.MutableState

internal class ComposableSingletonsRentalContractCompleteActivityKtClosure(private val contents: RentalContractCompleteScreenContents, private val animationWidth: MutableState<DpLength>) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val layoutScope = p1
        ConstrainScope.constrainToParent(layoutScope.parent, layoutScope)
        val chainParams: DimensionDescription
        // Each branch assigns chainParams exactly once, so adding an Illustration value requires a
        // new branch here before this compiles.
        when (contents.rentalContractComplete.illustration) {
            RentalContractComplete.Illustration.HANDOVER_KEY,
            RentalContractComplete.Illustration.HANDOVER_PHONE,
            -> {
                // Key and phone illustrations get no fixed length, only the preferWrap rule.
                chainParams = DimensionDescription(null, "preferWrap")
            }

            RentalContractComplete.Illustration.LOGO -> {
                // The logo follows the currently animated width
                val width = `ComposableSingletons$RentalContractCompleteActivityKt`.`lambda__1158533059$lambda$0$0$1`(animationWidth)
                chainParams = DimensionDescription(DpLength(width), null)
            }
        }
        layoutScope.setDimension(chainParams)
    }
}
