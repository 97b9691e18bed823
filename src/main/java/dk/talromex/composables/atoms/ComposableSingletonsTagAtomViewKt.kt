package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2

internal object `ComposableSingletons$TagAtomViewKt` {

    /**
     * Tag sample with the text "business" in a small body text style, blue foreground on a light
     * blue background.
     */
    internal val `lambda$925108813`: (dx2, Int) -> Unit = se2(925108813, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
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
                null,
                composer,
                0,
                2
            )
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit
}
