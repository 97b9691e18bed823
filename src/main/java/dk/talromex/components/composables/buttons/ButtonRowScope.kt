/*
 * Declares the receiver scope that ButtonRow's children compose in: a RowScope whose weight and
 * alignment modifiers are restated as abstract members, which ButtonRowScopeImpl supplies.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured

/**
 * Scope for the children of [ButtonRow].
 */
@LayoutScopeMarker
public interface ButtonRowScope : RowScope {
    /**
     * Each member keeps the RowScope signature, so children call weight and alignment exactly as
     * they would inside a plain Row.
     */
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier
    override fun Modifier.align(alignment: Alignment.Vertical): Modifier
    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier
    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier
    override fun Modifier.alignByBaseline(): Modifier
}
