package dk.talromex.components.composables

import ui.Alignment
import ui.Modifier
import layout.HorizontalAlignmentLine
import layout.Measured

/**
 * Scope for the [TopAppBar]'s navigation actions.
 */

interface TopAppBarNavigationActionsScope : TopAppBarActionsScope {

    /**
     * Restates the inherited row modifiers, adding no members; the separate type keeps navigation
     * content apart from other actions.
     */
    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier

    override fun Modifier.alignByBaseline(): Modifier

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
