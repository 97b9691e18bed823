package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.internal.components.atoms.FrameAtomExamples
import androidx.compose.foundation.layout.PaddingKt as a13
import androidx.compose.runtime.Composer as dx2
import androidx.compose.ui.Modifier as ke8
import androidx.compose.runtime.internal.composableLambdaInstance as se2

internal object `ComposableSingletons$FrameAtomViewKt` {

    /**
     * Sample frame atom with no server key values, rendered with no-op callbacks.
     */
    internal val `lambda$182555296`: (dx2, Int) -> Unit = se2(182555296, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            val frameAtom = FrameAtomExamples.messageAtomFrame
            val apiScreenServerKeyValues = apiScreenServerKeyValuesOf()
            // This sentinel is what composer.f() returns when no value has been stored yet at this
            // slot.
            val empty = dx2.a.a
            // Callbacks are created once and kept in the composition
            var onAction = composer.f()
            // Stores the lambda only on first composition, so later passes get the same instance
            // and FrameAtomView sees an unchanged argument.
            if (onAction === empty) {
                val noOpAction: suspend (Action) -> Unit = {
                    // no-op
                }
                onAction = noOpAction
                composer.E(onAction)
            }
            // Same remember pattern as onAction; the slot order must stay fixed, onAction first,
            // then onReload.
            var onReload = composer.f()
            if (onReload === empty) {
                val noOpReload: (String, ApiScreenServerValue, Boolean) -> Unit = { _, _, _ -> }
                onReload = noOpReload
                composer.E(onReload)
            }
            val spacing4 = SpacingTokens.spacing4
            val spacing2 = SpacingTokens.spacing2

            // The modifier pads with spacing4 and spacing2, and the next argument is the fixed
            // flag true.
            FrameAtomView(
                frameAtom,
                apiScreenServerKeyValues,
                onAction as suspend (Action) -> Unit,
                onReload as (String, ApiScreenServerValue, Boolean) -> Unit,
                a13.g(ke8.a.q, spacing4, spacing2),
                true,
                composer,
                199680,
                0
            )
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit
}
