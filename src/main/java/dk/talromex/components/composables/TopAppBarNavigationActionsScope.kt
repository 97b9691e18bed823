/*
 * Gives navigation content its own receiver type without adding any members: it only restates the
 * inherited row modifiers. Functions can therefore target the navigation slot separately from the
 * general actions slot while offering the same modifiers.
 */
package dk.talromex.components.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured

/**
 * Scope for the [TopAppBar]'s navigation actions.
 */

interface TopAppBarNavigationActionsScope : TopAppBarActionsScope {

    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier

    override fun Modifier.alignByBaseline(): Modifier

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}
