package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2

internal object `ComposableSingletons$ProgressAtomViewKt` {

    internal val `lambda$_287874488`: (dx2, Int) -> Unit = se2(-287874488, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            // 0.4 is the sample progress value; mask 2 leaves the modifier at its default.
            ProgressAtomView(Atom.Progress(0.4), null, composer, 0, 2)
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit
}
