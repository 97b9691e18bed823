package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.constraintlayout.compose.ConstrainScope as ConstrainBlockScope

/**
 * Same parent-only constraint as the previous block, kept as its own instance.
 */
internal object ComposableSingletonsRentalContractCompleteActivityKtClosure4 : Function1<ConstrainBlockScope, Unit> {
    override fun invoke(p1: ConstrainBlockScope) {
        ConstrainBlockScope.constrainToParent(p1.parent, p1)
    }

}
