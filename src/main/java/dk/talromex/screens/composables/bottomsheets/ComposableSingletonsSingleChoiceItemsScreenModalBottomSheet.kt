package dk.talromex.screens.composables.bottomsheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.ColumnScope

internal object `ComposableSingletons$SingleChoiceItemsScreenModalBottomSheetKt` {
    // Empty sheet content: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$956913479`: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(956913479, false) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }
}
