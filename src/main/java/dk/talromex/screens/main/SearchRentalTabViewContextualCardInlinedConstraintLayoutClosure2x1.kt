/*
 * Placement block that passes the placement scope, the captured measurables and placeableMap to
 * the measurer. It must run inside a layout's placement phase, which supplies the scope.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class SearchRentalTabViewContextualCardInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Any, Placeable?>,
) : Function1<Placeable.PlacementScope, Unit> {

    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.measure(
            placementScope = placementScope,
            measurables = measurables,
            placeableMap = placeableMap,
        )
    }
}
