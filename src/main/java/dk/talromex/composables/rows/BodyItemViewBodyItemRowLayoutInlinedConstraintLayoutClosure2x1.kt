package dk.talromex.composables.rows

import androidx.constraintlayout.compose.Measurer as n78
import androidx.compose.ui.layout.Placeable as vf9

class BodyItemViewBodyItemRowLayoutInlinedConstraintLayoutClosure2x1(
    private val measurer: n78,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (vf9.a) -> Unit {
    /**
     * Forwards the placement scope unchanged together with the captured measurables and
     * placeableMap; it holds no state of its own.
     */
    override fun invoke(scope: vf9.a) {
        measurer.e(scope, measurables, placeableMap)
    }
}
