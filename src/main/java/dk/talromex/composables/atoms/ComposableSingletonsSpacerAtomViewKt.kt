/*
 * Holds two composable lambdas that each render SpacerAtomView over a blue-10 rectangle
 * background, so the spacer's size is visible. One lambda sizes the spacer by a theme spacing
 * step, and the other by a fixed dp value.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

internal object `ComposableSingletons$SpacerAtomViewKt` {

    /**
     * The dimension goes in the second argument here as Spacing.P3, and the first argument is
     * null.
     */
    internal val `lambda$954654990`: @Composable () -> Unit = {
        val spacerAtom = Atom.Spacer(null, Atom.Spacer.Dimension.Spacing(Spacing.P3))
        val backgroundBlue10 = TalroMexTheme.colors.backgroundBlue10
        SpacerAtomView(
            spacerAtom,
            Modifier.background(backgroundBlue10, RectangleShape),
        )
    }

    /**
     * Here the first argument carries Dp(20) and the second is null, the reverse of the other
     * sample.
     */
    internal val `lambda$_343449599`: @Composable () -> Unit = {
        val spacerAtom = Atom.Spacer(Atom.Spacer.Dimension.Dp(20), null)
        val backgroundBlue10 = TalroMexTheme.colors.backgroundBlue10
        SpacerAtomView(
            spacerAtom,
            Modifier.background(backgroundBlue10, RectangleShape),
        )
    }
}
