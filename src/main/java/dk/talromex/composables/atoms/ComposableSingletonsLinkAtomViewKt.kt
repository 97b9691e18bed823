/*
 * Holds one composable lambda that renders LinkAtomView for a sample link. The link's action is an
 * empty actions list, and its callback ignores every action.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object `ComposableSingletons$LinkAtomViewKt` {

    /**
     * Only the action, the BodySStrong style and the text are set; the four null arguments leave
     * the remaining link fields unset.
     */
    internal val `lambda$372987368`: @Composable () -> Unit = {
        val link = Atom.Link(
            Action.UIAction.ActionsList(emptyList(), null),
            null,
            null,
            null,
            null,
            TextStyle.BodySStrong,
            "This is a link"
        )
        // The callback is created once and kept in the composition
        val onAction = remember {
            // Matches the suspend (Action) -> Unit shape that LinkAtomView takes, and its body
            // does nothing.
            val noOpAction: suspend (Action) -> Unit = {
                // no-op
            }
            noOpAction
        }
        // The third parameter stays at its default.
        LinkAtomView(
            link,
            onAction,
        )
    }
}
