package dk.talromex.screens.composables.bottomsheets

import androidx.compose.runtime.Composer as dx2
import androidx.compose.foundation.layout.BoxScope as e21
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import androidx.compose.foundation.layout.ColumnScope as u92

/**
 * Holds shared empty content lambdas, one instance per slot, reused on every recomposition.
 */
internal object `ComposableSingletons$ScreenModalBottomSheetKt` {
    // Empty content lambdas: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$_294217582`: Function3<e21, dx2, Int, Unit> =
        se2(-294217582, false) { scope: e21, composer: dx2, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }

    /**
     * Same empty body as the other lambdas here; the distinct key keeps each one a separate
     * composition group.
     */
    internal val `lambda$1967216850`: Function3<u92, dx2, Int, Unit> =
        se2(1967216850, false) { scope: u92, composer: dx2, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }

    /**
     * Keys must stay unique within the object, since the key names the group the composer
     * restores.
     */
    internal val `lambda$2143949595`: Function3<u92, dx2, Int, Unit> =
        se2(2143949595, false) { scope: u92, composer: dx2, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }
}
