package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.atoms.Atom
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ProgressAtomViewKt` {

    internal val `lambda$_287874488`: @Composable () -> Unit = {
        // 0.4 is the sample progress value; the modifier stays at its default.
        ProgressAtomView(Atom.Progress(0.4))
    }
}
