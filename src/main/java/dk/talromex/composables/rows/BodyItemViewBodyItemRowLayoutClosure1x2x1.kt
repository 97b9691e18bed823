package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.Distribution
import androidx.compose.ui.unit.Dp as h94
import androidx.constraintlayout.compose.ConstrainScope as n13
import androidx.constraintlayout.compose.DimensionDescription as v54

internal class BodyItemViewBodyItemRowLayoutClosure1x2x1(
    private val bodyItemRow: CellRow.BodyItem.Row
) : (n13) -> Unit {
    override fun invoke(scope: n13) {
        // Only Trailing yields "spread"; null and every other distribution share the fixed
        // zero-size dimension.
        val dimension = when (this.bodyItemRow.distribution) {
            null, Distribution.Center, Distribution.FillEqually, Distribution.Wrap ->
                v54(h94(0.0f), null)
            Distribution.Trailing ->
                v54(null, "spread")
        }
        // The when covers every case, so h always receives a dimension.
        scope.h(dimension)
    }
}
