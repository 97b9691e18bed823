package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.Measurer as LayoutMeasurer
import androidx.compose.ui.layout.Placeable as PlacedElement

/**
 * Placement step that hands the measured children to the measurer for positioning.
 */
class TimePickerTimePickerInlinedConstraintLayoutClosure2x1(
    private val measurer: LayoutMeasurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Function1<PlacedElement.PlacementScope, Unit> {
    override fun invoke(p1: PlacedElement.PlacementScope) {
        // Measurables and placeableMap must come from the same measure pass.
        measurer.performLayout(p1, measurables, placeableMap)
    }
}
