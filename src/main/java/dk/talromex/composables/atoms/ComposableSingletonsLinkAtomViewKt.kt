package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2

internal object `ComposableSingletons$LinkAtomViewKt` {

    /**
     * Link preview whose action list is empty, so tapping it triggers nothing.
     */
    internal val `lambda$372987368`: (dx2, Int) -> Unit = se2(372987368, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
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
            var onAction = composer.f()
            if (onAction === dx2.a.a) {
                val noOpAction: suspend (Action) -> Unit = {
                    // no-op
                }
                onAction = noOpAction
                composer.E(onAction)
            }
            // Mask 4 leaves the third parameter at its default.
            LinkAtomView(
                link,
                onAction as suspend (Action) -> Unit,
                null,
                composer,
                0,
                4
            )
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit
}
