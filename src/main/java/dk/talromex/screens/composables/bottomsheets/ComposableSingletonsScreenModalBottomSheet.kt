package dk.talromex.screens.composables.bottomsheets

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.ColumnScope

/**
 * Holds shared empty content lambdas, one instance per slot, reused on every recomposition.
 */
internal object `ComposableSingletons$ScreenModalBottomSheetKt` {
    // Empty content lambdas: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$_294217582`: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(-294217582, false) { scope: BoxScope, composer: Composer, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }

    /**
     * Same empty body as the other lambdas here; the distinct key keeps each one a separate
     * composition group.
     */
    internal val `lambda$1967216850`: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(1967216850, false) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }

    /**
     * Keys must stay unique within the object, since the key names the group the composer
     * restores.
     */
    internal val `lambda$2143949595`: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(2143949595, false) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }
}
