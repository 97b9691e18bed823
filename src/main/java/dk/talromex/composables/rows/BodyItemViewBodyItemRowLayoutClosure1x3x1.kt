package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.BodyItem.Row.Distribution
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class BodyItemViewBodyItemRowLayoutClosure1x3x1(
    private val bodyItemRow: CellRow.BodyItem.Row
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // This is the mirror of the sibling closure: Trailing gets the zero-size dimension, and
        // Center, null, FillEqually and Wrap get "spread".
        val dimension = when (this.bodyItemRow.distribution) {
            Distribution.Trailing ->
                Dimension.value(0.dp)
            Distribution.Center, null, Distribution.FillEqually, Distribution.Wrap ->
                Dimension.fillToConstraints
        }
        // Adding a Distribution value breaks this exhaustive when until it is mapped.
        scope.width = dimension
    }
}
