/*
 * Holds one composable lambda that renders LicensePlateAtomView for a fixed plate atom.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LicensePlateAtomViewKt` {

    /**
     * The atom gets its three values by position: two strings followed by a false flag.
     */
    internal val `lambda$120272200`: @Composable () -> Unit = {
        // The modifier parameter stays at its default.
        LicensePlateAtomView(
            Atom.LicensePlate(
                "dk",
                "DT41404",
                false
            ),
        )
    }
}
