/*
 * Measure policy for the constraint layout: the measurer sizes every child against the incoming
 * constraints and the constraint set. The placeables it stores in placeableMap are then reused by
 * the placement block to position the children.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class SearchRentalTabViewSearchRentalTabViewLambdaInlinedConstraintLayoutClosure1x0x2(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeableMap = mutableMapOf<Any, Placeable?>()
        // Reading the value subscribes this measure pass to contentTracker, so any later write to
        // it reruns measurement.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            placeableMap = placeableMap,
            optimizationLevel = optimizationLevel,
        )
        // Width is packed in the high 32 bits, height in the low 32 bits
        val layoutWidth = (layoutSize shr 32).toInt()
        // Example: layoutSize = (300L shl 32) or 120L gives width 300 and height 120.
        val layoutHeight = (layoutSize and 0xFFFFFFFFL).toInt()
        // This is read for the same reason, so flipping the requester state forces another
        // measure.
        remeasureRequesterState.value
        // No alignment lines are reported to the parent.
        return layout(layoutWidth, layoutHeight, emptyMap<AlignmentLine, Int>()) {
            measurer.measure(
                placementScope = this,
                measurables = measurables,
                placeableMap = placeableMap,
            )
        }
    }
}
