/*
 * The placement step of the wait screen layout. When placement runs, it forwards the placement
 * scope, measurables and placeable map to measurer.e, the same measurer that sized the layout.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ScreenViewMeasureBlock(private val measurer: Measurer, private val measurables: List<Measurable>, private val placeableMap: Map<Measurable, Placeable>): (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) = measurer.e(placementScope, measurables, placeableMap)
}
