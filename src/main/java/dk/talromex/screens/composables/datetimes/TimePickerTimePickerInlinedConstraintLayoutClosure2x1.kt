/*
 * Places the children by delegating to Measurer.performLayout with the measurables and the
 * placeables already recorded for them in placeableMap.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Placeable

class TimePickerTimePickerInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(p1, measurables, placeableMap)
    }
}
