/*
 * A constraint block that pins the element to its parent and sets no dimensions.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.constraintlayout.compose.ConstrainScope

internal object ComposableSingletonsRentalContractCompleteActivityKtClosure3 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        ConstrainScope.constrainToParent(p1.parent, p1)
    }

}
