/*
 * Measure policy for an inline constraint layout. It hands the constraints, layout direction,
 * constraint set and measurables to the measurer, unpacks the packed size it returns, and lays out
 * at that size, with placement done by the measurer. Reading contentTracker and
 * remeasureRequesterState inside measure records both states as read there.
 */
package dk.talromex.screens.main

import unnamed.a78
import kotlin.collections.EmptyMap
import unnamed.b78
import unnamed.c78
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.compose.runtime.MutableState
import unnamed.v68
import unnamed.vf9

class InboxCellInboxCellLambdaInlinedConstraintLayoutClosure1x2(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
) : a78 {
    override fun measure_3p2s80s(
        measureScope: c78,
        measurables: List<v68>,
        constraints: Long,
    ): b78 {
        // measurer.f fills this map, and measurer.e reads it again during placement, so the same
        // instance must reach both calls.
        val map = LinkedHashMap<v68, vf9>()
        contentTracker.value
        val ld = measurer.f(constraints, measureScope.layoutDirection, constraintSet, measurables, map, optimizationLevel)
        // Width and height are packed into the high and low 32 bits.
        val width = (ld shr 32).toInt()
        // Masking keeps the low 32 bits. For ld = 0x0000006400000032, width is 100 and height is
        // 50.
        val height = (ld and 0xffffffff).toInt()
        remeasureRequesterState.value
        return measureScope.u0(width, height, EmptyMap.q) { placeable: vf9.a -> measurer.e(placeable, measurables, map) }
    }
}
