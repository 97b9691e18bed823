package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.constraintlayout.compose.ConstrainScope as ConstrainBlockScope

/**
 * Pins the element to its parent with no extra dimension rules.
 */
internal object ComposableSingletonsRentalContractCompleteActivityKtClosure3 : Function1<ConstrainBlockScope, Unit> {
    override fun invoke(p1: ConstrainBlockScope) {
        ConstrainBlockScope.constrainToParent(p1.parent, p1)
    }

}
