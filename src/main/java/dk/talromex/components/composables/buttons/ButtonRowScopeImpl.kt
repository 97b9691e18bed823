/*
 * Implements ButtonRowScope by delegating each modifier to the RowScope captured from ButtonRow's
 * Row, so alignment and weight reach the real Row layout.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured

/**
 * Forwards every [ButtonRowScope] modifier to the wrapped [RowScope].
 */
@LayoutScopeMarker
internal class ButtonRowScopeImpl(private val rowScope: RowScope) :
    RowScope,
    ButtonRowScope {

    /**
     * Inside with(rowScope), a plain this is the wrapped scope, so the labelled this@alignBy is
     * needed to extend the caller's modifier chain; every method below uses the same pattern.
     */
    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier =
        with(rowScope) { this@alignBy.alignBy(alignmentLine) }

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier =
        with(rowScope) { this@align.align(alignment) }

    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier =
        with(rowScope) { this@alignBy.alignBy(alignmentLineBlock) }

    override fun Modifier.alignByBaseline(): Modifier =
        with(rowScope) { this@alignByBaseline.alignByBaseline() }

    /**
     * Weight and fill pass through unchanged, so the Row splits leftover width by weight just as
     * it would without the wrapper.
     */
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
        with(rowScope) { this@weight.weight(weight, fill) }
}
