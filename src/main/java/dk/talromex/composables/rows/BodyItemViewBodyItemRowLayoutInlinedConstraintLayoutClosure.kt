/*
 * Holds a row's elements, its layout settings, state holders, a channel and callbacks, and runs as
 * a composable lambda taking a Composer and a changed-flags integer. In invoke, only the composer,
 * the flags and contentTracker are read.
 */
package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rows.CellRow
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.CompositionSource
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3
import androidx.constraintlayout.compose.ConstraintLayoutScope

class BodyItemViewBodyItemRowLayoutInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState,
    compositionSource: CompositionSource,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel?,
    private val start: MutableState?,
    private val end: MutableState?,
    private val rowElements: List<CellRow.BodyItem.Row.RowElement>,
    private val bodyItemRow: CellRow.BodyItem.Row,
    private val horizontalSeparation: Float,
    private val serverKeyValues: ApiScreenServerKeyValues,
    private val onAction: Function2<*, *, *>?,
    private val onUpdate: Function3?,
    private val atomsFillMaxWidth: Boolean
) : (Composer, Int) -> Unit {
    private var compositionSource: CompositionSource? = compositionSource

    override fun invoke(source: Composer, changed: Int) {
        // Only the low two bits of changed are tested. For example, changed = 6 gives 6 and 3 = 2,
        // so the call reaches source.w() when source.s() also returns true.
        if ((changed and 0x3) != 0x2 || !source.s()) {
            contentTracker.setValue(Unit)
            throw NullPointerException()
        }
        source.w()
    }
}
