package dk.talromex.screens.composables.bottomsheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.ColumnScope

internal object `ComposableSingletons$TextParagraphsScreenModalBottomSheetKt` {
    // Empty sheet content: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$_254860114`: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-254860114, false) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }
}
