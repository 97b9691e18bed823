package dk.talromex.screens.composables.bottomsheets

import unnamed.dx2
import unnamed.se2
import unnamed.u92

internal object `ComposableSingletons$SingleChoiceItemsScreenModalBottomSheetKt` {
    // Empty sheet content: nothing is drawn, the group is only skipped when unchanged
    internal val `lambda$956913479`: Function3<u92, dx2, Int, Unit> =
        se2(956913479, false) { scope: u92, composer: dx2, changed: Int ->
            if (!composer.C(changed and 1, (changed and 0x11) != 16)) {
                composer.w()
            }
        }
}
