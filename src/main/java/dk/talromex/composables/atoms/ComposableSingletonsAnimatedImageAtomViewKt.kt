package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2

/**
 * Holds the preview lambda as a singleton so the same instance is reused across recompositions
 * instead of being rebuilt each time.
 */
internal object `ComposableSingletons$AnimatedImageAtomViewKt` {

    internal val `lambda$_1035245622`: (dx2, Int) -> Unit = se2(-1035245622, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            // Renders the rental booking request illustration with 300 as its second argument and
            // no third value, as a fixed sample.
            AnimatedImageAtomView(
                Atom.AnimatedImage(
                    Atom.AnimatedImage.Illustration.RENTAL_BOOKING_REQUEST,
                    300,
                    null
                ),
                null,
                composer,
                0,
                2
            )
        } else {
            // When the skip check fails, nothing is emitted and the previous output is kept.
            composer.w()
        }
    } as (dx2, Int) -> Unit
}
