/*
 * Custom measure block that fixes a child's width to exactly the incoming minimum width plus 3dp
 * and leaves the height constraints as they are. The child is placed at the origin, and the layout
 * takes the child's measured size.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

internal object RentalContractManualExtraCostsActivityCostInputFieldClosure1x1 :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Fix the width to the minimum width plus 3dp
        val additionalWidth = measureScope.run { 3.dp.roundToPx() }
        // Setting min and max to the same value leaves the child no choice of width. For example,
        // minWidth 100px at density 2 gives 106px for both. The incoming maxWidth is ignored.
        val adjustedConstraints = constraints.copy(
            minWidth = constraints.minWidth + additionalWidth,
            maxWidth = constraints.minWidth + additionalWidth,
        )
        val placeable = measurable.measure(adjustedConstraints)
        // Reporting the placeable's size means the parent sees the widened width.
        return measureScope.layout(
            width = placeable.width,
            height = placeable.height,
        ) {
            placeable.place(0, 0)
        }
    }
}
