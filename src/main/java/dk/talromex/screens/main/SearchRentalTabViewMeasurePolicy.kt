/*
 * Measures the search rental tab's constraint layout by handing all children to the measurer,
 * which computes the layout size, and then places them from the map that measuring filled. The two
 * state reads inside measure tie this pass to the content and to the remeasure toggle, so a write
 * to either one makes Compose measure again.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measure policy of the constraint layout in the search rental tab.
 */
internal class SearchRentalTabViewMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map with each child's placeable and performLayout reads it
        // back, so both calls must get the same instance within one pass.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read so that a change of the content triggers a new measure
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        // Read so that a change of the helpers triggers a new measure
        remeasureRequesterState.value
        // The size the measurer computed becomes this layout's size; the children are placed
        // later, when the layout itself is placed.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
