/*
 * Implements TopAppBarTitleScope by forwarding each modifier to the wrapped ColumnScope, mirroring
 * TopAppBarActionsScopeImpl but for a column. Unlike the action implementation, this class is
 * final.
 */
package dk.talromex.components.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.foundation.layout.ColumnScope

internal class TopAppBarTitleScopeImpl(
    private val columnScope: ColumnScope
) : TopAppBarTitleScope, ColumnScope {

    /**
     * columnScope is the innermost receiver inside with, so the call binds to its member extension
     * instead of recursing into this override.
     */
    override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier =
        with(columnScope) { alignBy(alignmentLine) }

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier =
        with(columnScope) { alignBy(alignmentLineBlock) }

    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier =
        with(columnScope) { align(alignment) }

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
        with(columnScope) { weight(weight, fill) }
}
