package dk.talromex.screens.composables.bottomsheets

import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import androidx.compose.foundation.layout.ColumnScope as u92

internal object `ComposableSingletons$TextParagraphsScreenModalBottomSheetKt` {
    // Empty sheet content: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$_254860114`: Function3<u92, dx2, Int, Unit> =
        se2(-254860114, false) { scope: u92, composer: dx2, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }
}
