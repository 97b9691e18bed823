package dk.talromex.components.composables

import ui.Alignment
import ui.Modifier
import layout.Measured
import layout.VerticalAlignmentLine
import foundation.ColumnScope

/**
 * Title content gets column layout modifiers, so alignment here is horizontal, not vertical as in
 * actions.
 */
interface TopAppBarTitleScope : ColumnScope {

    override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier

    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
