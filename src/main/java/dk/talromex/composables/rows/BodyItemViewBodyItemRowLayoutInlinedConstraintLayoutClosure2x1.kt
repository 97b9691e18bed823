/*
 * Hands the placement scope it receives to the measurer in one call, together with the measurables
 * and placeable map captured at construction.
 */
package dk.talromex.composables.rows

import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Placeable

class BodyItemViewBodyItemRowLayoutInlinedConstraintLayoutClosure2x1(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (Placeable.a) -> Unit {
    override fun invoke(scope: Placeable.a) {
        measurer.e(scope, measurables, placeableMap)
    }
}
