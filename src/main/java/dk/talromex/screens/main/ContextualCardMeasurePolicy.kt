/*
 * A placement step: each call passes the placement scope, the stored measurables and the placeable
 * map to measurer.h in a single call.
 */
package dk.talromex.screens.main

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ContextualCardMeasurePolicy(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) {
    operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.h(scope, measurables, placeableMap)
    }
}
