package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2

internal object `ComposableSingletons$LicensePlateAtomViewKt` {

    /**
     * Sample Danish plate, with the last flag false.
     */
    internal val `lambda$120272200`: (dx2, Int) -> Unit = se2(120272200, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            // Mask 2 leaves the modifier parameter at its default.
            LicensePlateAtomView(
                Atom.LicensePlate(
                    "dk",
                    "DT41404",
                    false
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
