package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarActionsScope

/**
 * Top-bar actions content that draws the activity's avatar action. The receiver scope is not read,
 * only passed through the function type.
 */
internal class MainActivityGoMoreNavGraphClosure1x1x1x9(
    private val activity: MainActivity,
) : @Composable TopAppBarActionsScope.(Composer?, Int) -> Unit {

    @Composable
    override fun invoke(scope: TopAppBarActionsScope, composer: Composer?, changed: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            // With changed = 0x10, masking gives 16 and the body may be skipped. With changed =
            // 0x11 it gives 17, so the body always runs.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1246440571, changed, -1, "dk.talromex.screens.main.MainActivity.talroMexNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:419)")
            }
            with(activity) {
                AvatarAction(composer, 8)
            }
            if (isTraceInProgress()) {
                // Ends the trace section opened above under the same check, so start and end stay
                // paired.
                traceEventEnd()
            }
        }
    }
}
