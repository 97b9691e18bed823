/*
 * Pins its element to the parent only, leaving width and height at their defaults.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.constraintlayout.compose.ConstrainScope

internal object ComposableSingletonsRentalContractCompleteActivityKtClosure4 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        ConstrainScope.constrainToParent(p1.parent, p1)
    }

}
