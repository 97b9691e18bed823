/*
 * Implements TopAppBarActionsScope by forwarding every modifier function to the wrapped RowScope,
 * so content laid out with this scope gets the same alignment and weight behaviour as direct
 * children of that row. The class is open so the navigation scope can reuse this forwarding.
 */
package dk.talromex.components.composables

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured
import androidx.compose.foundation.layout.RowScope

internal open class TopAppBarActionsScopeImpl(
    private val rowScope: RowScope
) : TopAppBarActionsScope, RowScope {

    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier {
        // Inside with, rowScope is the innermost implicit receiver, so alignBy resolves to
        // rowScope's member extension rather than back to this override, which would recurse
        // forever.
        return with(rowScope) {
            alignBy(alignmentLine)
        }
    }

    override fun Modifier.alignBy(alignmentLineBlock: Measured.() -> Int): Modifier {
        return with(rowScope) {
            alignBy(alignmentLineBlock)
        }
    }

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier {
        return with(rowScope) {
            align(alignment)
        }
    }

    override fun Modifier.alignByBaseline(): Modifier {
        return with(rowScope) {
            alignByBaseline()
        }
    }

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        return with(rowScope) {
            weight(weight, fill)
        }
    }
}
