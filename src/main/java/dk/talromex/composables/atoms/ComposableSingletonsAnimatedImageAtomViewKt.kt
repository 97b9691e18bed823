/*
 * Holds one prebuilt composable lambda that renders AnimatedImageAtomView with a fixed sample
 * atom.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AnimatedImageAtomViewKt` {

    /**
     * The sample sets height to 300 and leaves width null, so only one dimension is given.
     */
    internal val `lambda$_1035245622`: @Composable () -> Unit = {
        AnimatedImageAtomView(
            Atom.AnimatedImage(
                illustration = Atom.AnimatedImage.Illustration.RENTAL_BOOKING_REQUEST,
                height = 300,
                width = null
            ),
        )
    }
}
