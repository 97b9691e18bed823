/*
 * Holds one composable lambda that renders TagAtomView for a tag with a blue-5 background and a
 * "business" label.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TagAtomViewKt` {

    /**
     * The nested label sets only its blue-60 foreground, BodyS text style and text, and its four
     * null arguments stay unset.
     */
    internal val `lambda$925108813`: @Composable () -> Unit = {
        TagAtomView(
            Atom.Tag(
                BackgroundColor.BackgroundBlue5,
                Atom.Label(
                    null,
                    ForegroundColor.ForegroundBlue60,
                    null,
                    null,
                    null,
                    TextStyle.BodyS,
                    "business"
                )
            ),
        )
    }
}
