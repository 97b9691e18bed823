/*
 * Runs placement by handing the placement scope, the measurables and the placeable map to the
 * Measurer's measure call.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Placeable

class DatePickerDatePickerInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Both collections are star-projected, so their element types are not checked here.
        measurer.measure(placementScope, measurables, placeableMap)
    }
}
