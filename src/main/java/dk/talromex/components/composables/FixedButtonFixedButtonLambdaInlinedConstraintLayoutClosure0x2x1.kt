/*
 * Placement step for a constraint layout: when run in a placement scope, it hands the measured
 * placeables to the measurer, which positions each measurable according to the solved constraints.
 */
package dk.talromex.components.composables

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Placeable

class FixedButtonFixedButtonLambdaInlinedConstraintLayoutClosure0x2x1(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(result: Placeable.PlacementScope) {
        measurer.performLayout(result, measurables, placeableMap)
    }
}
