/*
 * Measures the wait screen's constraint layout. Each pass creates a fresh placeable map and reads
 * two shared state objects. It gets a size from measurer.f using the constraint set and
 * optimization level. It then reports a layout of that size, and placement is delegated to
 * ScreenViewMeasureBlock with the same measurer, measurables and map.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // The value is discarded. Reading state during measure makes this pass observe
        // contentTracker, which the content closures write.
        contentTracker.value
        val size = measurer.f(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        // This is likewise read only to observe remeasureRequesterState, which the 0x3 closure
        // flips.
        remeasureRequesterState.value
        val block = ScreenViewMeasureBlock(measurer, measurables, placeableMap)
        // No alignment lines are reported. Children are placed later, when block runs in the
        // placement phase.
        return layout(size.width, size.height, emptyMap(), block)
    }
}
