package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.Distribution
import androidx.compose.ui.unit.Dp as h94
import androidx.constraintlayout.compose.ConstrainScope as n13
import androidx.constraintlayout.compose.DimensionDescription as v54

internal class BodyItemViewBodyItemRowLayoutClosure1x3x1(
    private val bodyItemRow: CellRow.BodyItem.Row
) : (n13) -> Unit {
    override fun invoke(scope: n13) {
        // This is the mirror of the sibling closure: Center and Trailing get the zero-size
        // dimension, and null, FillEqually and Wrap get "spread".
        val dimension = when (this.bodyItemRow.distribution) {
            Distribution.Center, Distribution.Trailing ->
                v54(h94(0.0f), null)
            null, Distribution.FillEqually, Distribution.Wrap ->
                v54(null, "spread")
        }
        // Adding a Distribution value breaks this exhaustive when until it is mapped.
        scope.h(dimension)
    }
}
