package dk.talromex.components.composables

import ui.Alignment
import ui.Modifier
import layout.HorizontalAlignmentLine
import layout.Measured
import foundation.RowScope

/**
 * Redeclares each RowScope modifier so actions content sees only row layout, under this scope's
 * own type.
 */
interface TopAppBarActionsScope : RowScope {

    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier

    override fun Modifier.alignByBaseline(): Modifier

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
