/*
 * Measure policy that lets the shared measurer size all children against constraintSet, reports
 * the resulting width and height, and defers placement to ConstraintPlacement. Because
 * contentTracker and remeasureRequesterState are read inside measure, writes from the composable
 * content and from RemeasureRequest invalidate this layout.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import java.util.LinkedHashMap
import m2.r_2
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ConstraintSet

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSet,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map is built each pass; measurer.i fills it with each child's Placeable, and
        // ConstraintPlacement later reads the same map.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Read so that content changes trigger a new measure pass.
        contentTracker.value

        val size = measurer.i(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel,
        )
        // Read so that remeasure requests trigger a new measure pass.
        remeasureRequesterState.value

        val width = r_2.g(size)
        val height = r_2.f(size)

        return layout(width, height, placementBlock = ConstraintPlacement(measurer, measurables, placeables))
    }
}
