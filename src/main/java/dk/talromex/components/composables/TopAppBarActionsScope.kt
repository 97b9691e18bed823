/*
 * Defines the receiver scope for top app bar action content. It extends RowScope and restates each
 * of its alignment and weight modifiers abstractly, so every implementation must supply all five.
 */
package dk.talromex.components.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured
import androidx.compose.foundation.layout.RowScope

interface TopAppBarActionsScope : RowScope {

    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier

    override fun Modifier.alignByBaseline(): Modifier

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
