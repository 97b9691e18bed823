/*
 * A placement step: each call passes the placement scope, the stored measurables and the placeable
 * map to measurer.h in a single call.
 */
package dk.talromex.screens.main

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer as F_2

class SearchRentalTabViewMeasurePolicy(
    private val measurer: F_2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) {
    operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.h(scope, measurables, placeableMap)
    }
}
