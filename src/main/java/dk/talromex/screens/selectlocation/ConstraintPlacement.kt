/*
 * Placement block that ConstraintMeasurePolicy hands to layout(); it forwards placing to
 * measurer.h with the measurables and the placeable map filled during that measure pass.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.h(scope, measurables, placeableMap)
    }
}
