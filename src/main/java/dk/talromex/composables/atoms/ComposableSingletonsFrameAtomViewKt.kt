/*
 * Holds one composable lambda that renders FrameAtomView for the message frame example. It passes
 * key values from apiScreenServerKeyValuesOf() called with no arguments, two callbacks that do
 * nothing, and padding taken from the theme spacing tokens. The final true goes to FrameAtomView's
 * sixth parameter.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.internal.components.atoms.FrameAtomExamples
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$FrameAtomViewKt` {

    /**
     * The frame example, the key values and the spacing tokens are read again on every
     * composition, unlike the two remembered callbacks.
     */
    internal val `lambda$182555296`: @Composable () -> Unit = {
        val frameAtom = FrameAtomExamples.messageAtomFrame
        val apiScreenServerKeyValues = apiScreenServerKeyValuesOf()
        // Callbacks are created once and kept in the composition
        // Stored only on first composition, so later passes get the same instance
        // and FrameAtomView sees an unchanged argument.
        val onAction = remember {
            // The explicit type makes the lambda match FrameAtomView's suspend action parameter,
            // and calling it ignores the action.
            val noOpAction: suspend (Action) -> Unit = {
                // no-op
            }
            noOpAction
        }
        val onReload = remember {
            // Takes a string, a server value and a flag, and discards all three.
            val noOpReload: (String, ApiScreenServerValue, Boolean) -> Unit = { _, _, _ -> }
            noOpReload
        }
        val spacing4 = SpacingTokens.spacing4
        val spacing2 = SpacingTokens.spacing2

        FrameAtomView(
            frameAtom,
            apiScreenServerKeyValues,
            onAction,
            onReload,
            Modifier.padding(horizontal = spacing4, vertical = spacing2),
            true,
        )
    }
}
