package dk.talromex.screens.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarActionsScope

internal class RentalsTabViewRentalsTabViewClosure1x2(
    private val avatarMenuAction: Function3<TopAppBarActionsScope, Composer, Int, Unit>
) : Function3<TopAppBarActionsScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$TopAppBar`: TopAppBarActionsScope,
        composer: Composer,
        `$changed`: Int
    ) {
        var `$dirty` = `$changed`
        // This mirrors the title closure: the scope's change state is worked out only when the
        // caller left bits 0xE unset.
        if ((`$changed` and 0xE) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(`$this$TopAppBar`)) 4 else 2
        }
        if ((`$dirty` and 0x5B) != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -952505141,
                    `$dirty`,
                    -1,
                    "dk.talromex.screens.main.RentalsTabView.<anonymous>.<anonymous> (RentalsTabView.kt:110)"
                )
            }
            // The avatar action gets the same scope bits, so it can do its own skipping.
            avatarMenuAction.invoke(`$this$TopAppBar`, composer, `$dirty` and 0x0E)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
