package dk.talromex.screens.composables.bottomsheets

import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import androidx.compose.foundation.layout.ColumnScope as u92

/**
 * Holds each content lambda once as a shared instance, so callers get the same object on every
 * recomposition instead of a new one.
 */
internal object `ComposableSingletons$EditTextScreenModalBottomSheetKt` {
    // Empty sheet content: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$_2141657272`: Function3<u92, dx2, Int, Unit> =
        se2(-2141657272, false) { scope: u92, composer: dx2, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                // Reached only when the composer reports the group unchanged; the body has nothing
                // to draw either way.
                composer.w()
            }
        }
}
