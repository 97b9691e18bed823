/*
 * Defines the title's receiver scope as a ColumnScope and restates its alignment and weight
 * modifiers abstractly. Unlike the action scopes, it aligns along the horizontal axis and has no
 * baseline alignment.
 */
package dk.talromex.components.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.foundation.layout.ColumnScope

interface TopAppBarTitleScope : ColumnScope {

    override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier

    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
