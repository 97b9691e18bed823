package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.Distribution
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class BodyItemViewBodyItemRowLayoutClosure1x2x1(
    private val bodyItemRow: CellRow.BodyItem.Row
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Center and Trailing yield "spread"; null and every other distribution share the fixed
        // zero-size dimension.
        val dimension = when (this.bodyItemRow.distribution) {
            null, Distribution.FillEqually, Distribution.Wrap ->
                Dimension.value(0.dp)
            Distribution.Center, Distribution.Trailing ->
                Dimension.fillToConstraints
        }
        // The when covers every case, so the width is always set.
        scope.width = dimension
    }
}
