/*
 * Holds two composable lambdas, and each one stacks three LabelAtomView examples in a column
 * padded horizontally by spacing4. The first lambda shows gradient labels. The second shows basic
 * BodyM variants.
 */
package dk.talromex.composables.atoms

import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.internal.components.atoms.LabelAtomExamples
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$LabelAtomViewKt` {

    internal val `lambda$1372590114`: @Composable () -> Unit = {
        val spacing4 = SpacingTokens.spacing4
        // Emit a vertical layout node holding the label examples
        Column(Modifier.padding(horizontal = spacing4)) {
            // Labels stack in call order, so this custom-hex gradient example sits at the top.
            LabelAtomView(LabelAtomExamples.labelAtomGradientLeftCustomHexColors)
            LabelAtomView(LabelAtomExamples.labelAtomGradientLeftRedGrayBlue)
            LabelAtomView(LabelAtomExamples.labelAtomGradientTopRightRedBlue)
        }
    }

    /**
     * Uses the same layout as the first lambda, and only the three label examples differ.
     */
    internal val `lambda$1232890084`: @Composable () -> Unit = {
        val spacing4 = SpacingTokens.spacing4
        // Emit a vertical layout node holding the label examples
        Column(Modifier.padding(horizontal = spacing4)) {
            // Plain BodyM comes first, followed by its red and strong variants.
            LabelAtomView(LabelAtomExamples.labelAtomBasicBodyM)
            LabelAtomView(LabelAtomExamples.labelAtomBasicBodyMRed100)
            LabelAtomView(LabelAtomExamples.labelAtomBasicBodyMStrong)
        }
    }
}
