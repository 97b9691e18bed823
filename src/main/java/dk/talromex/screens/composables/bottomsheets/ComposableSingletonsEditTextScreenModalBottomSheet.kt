package dk.talromex.screens.composables.bottomsheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.ColumnScope

/**
 * Holds each content lambda once as a shared instance, so callers get the same object on every
 * recomposition instead of a new one.
 */
internal object `ComposableSingletons$EditTextScreenModalBottomSheetKt` {
    // Empty sheet content: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$_2141657272`: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-2141657272, false) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                // Reached only when the composer reports the group unchanged; the body has nothing
                // to draw either way.
                composer.w()
            }
        }
}
