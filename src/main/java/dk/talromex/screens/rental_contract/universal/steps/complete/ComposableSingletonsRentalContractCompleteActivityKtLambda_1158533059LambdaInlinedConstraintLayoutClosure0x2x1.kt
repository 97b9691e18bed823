/*
 * The placement step of the constraint layout: it passes the placement scope, the measurables and
 * their placeables to the Measurer, which positions them.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.constraintlayout.compose.Measurer
import unnamed.PlaceableNode

class ComposableSingletonsRentalContractCompleteActivityKtLambda_1158533059LambdaInlinedConstraintLayoutClosure0x2x1(private val measurer: Measurer, private val measurables: List<*>, private val placeableMap: Map<*, *>) : Function1<PlaceableNode.PlacementScope, Unit> {
    override fun invoke(p1: PlaceableNode.PlacementScope) {
        measurer.performLayout(p1, measurables, placeableMap)
    }

}
