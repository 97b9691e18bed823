package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composer as dx2
import androidx.compose.foundation.BackgroundKt as ho0
import androidx.compose.ui.Modifier as ke8
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import androidx.compose.ui.graphics.RectangleShapeKt as y4a

internal object `ComposableSingletons$SpacerAtomViewKt` {

    /**
     * Spacer sized by the P3 spacing token, with a blue background so its extent is visible.
     */
    internal val `lambda$954654990`: (dx2, Int) -> Unit = se2(954654990, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            val spacerAtom = Atom.Spacer(null, Atom.Spacer.Dimension.Spacing(Spacing.P3))
            // The 6 passed to getColors is a changed-flags value; it is not a color index.
            val backgroundBlue10 = TalroMexTheme.getColors(composer, 6).backgroundBlue10
            SpacerAtomView(
                spacerAtom,
                ho0.c(ke8.a.q, backgroundBlue10, y4a.a),
                composer,
                0,
                0
            )
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit

    /**
     * Spacer with a fixed height of 20 dp instead of a spacing token, with the same blue
     * background.
     */
    internal val `lambda$_343449599`: (dx2, Int) -> Unit = se2(-343449599, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            val spacerAtom = Atom.Spacer(Atom.Spacer.Dimension.Dp(20), null)
            val backgroundBlue10 = TalroMexTheme.getColors(composer, 6).backgroundBlue10
            SpacerAtomView(
                spacerAtom,
                ho0.c(ke8.a.q, backgroundBlue10, y4a.a),
                composer,
                0,
                0
            )
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit
}
