package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rows.CellRow
import kotlinx.coroutines.channels.Channel as dx1
import androidx.compose.runtime.Composer as dx2
import androidx.constraintlayout.compose.CompositionSource as o5a
import androidx.compose.runtime.MutableState as tl8
import kotlin.jvm.functions.Function3 as xd5
import androidx.constraintlayout.compose.ConstraintLayoutScope as y13

class BodyItemViewBodyItemRowLayoutInlinedConstraintLayoutClosure(
    private val contentTracker: tl8,
    compositionSource: o5a,
    private val scope: y13,
    private val channel: dx1?,
    private val start: tl8?,
    private val end: tl8?,
    private val rowElements: List<CellRow.BodyItem.Row.RowElement>,
    private val bodyItemRow: CellRow.BodyItem.Row,
    private val horizontalSeparation: Float,
    private val serverKeyValues: ApiScreenServerKeyValues,
    private val onAction: Function2<*, *, *>?,
    private val onUpdate: xd5?,
    private val atomsFillMaxWidth: Boolean
) : (dx2, Int) -> Unit {
    private var compositionSource: o5a? = compositionSource

    override fun invoke(source: dx2, changed: Int) {
        // Throws whenever the low two bits of changed are not exactly 2 or source.s() returns
        // false; contentTracker is set to Unit before the throw, so that write always happens
        // first.
        if ((changed and 0x3) != 0x2 || !source.s()) {
            contentTracker.setValue(Unit)
            throw NullPointerException()
        }
        // Reached only when changed has low bits 2 and source.s() is true.
        source.w()
    }
}
