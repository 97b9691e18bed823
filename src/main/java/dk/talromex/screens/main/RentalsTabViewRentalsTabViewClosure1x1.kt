package dk.talromex.screens.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme

internal class RentalsTabViewRentalsTabViewClosure1x1(private val viewModel: RentalsTabViewModel) :
    Function3<TopAppBarTitleScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$TopAppBar`: TopAppBarTitleScope,
        composer: Composer,
        `$changed`: Int
    ) {
        var `$dirty` = `$changed`
        // Bits 0xE hold the state of the scope parameter. When they are zero, the caller gave no
        // stability info, so the composer is asked directly: 4 means changed, 2 means unchanged.
        if ((`$changed` and 0xE) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(`$this$TopAppBar`)) 4 else 2
        }
        // Masking with 0x5B and comparing to 18 means every tracked parameter is unchanged. Only
        // then, and only while the composer is skipping, can the whole body be skipped.
        if ((`$dirty` and 0x5B) != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1445140844,
                    `$dirty`,
                    -1,
                    "dk.talromex.screens.main.RentalsTabView.<anonymous>.<anonymous> (RentalsTabView.kt:105)"
                )
            }
            // Only the scope's own bits (and 0x0E) are passed on. The title is read from
            // viewModel.args on each recomposition, so a title change is not tracked by these
            // bits.
            TopAppBarTitle(
                `$this$TopAppBar`,
                viewModel.args.title,
                null,
                TalroMexTheme.getTypography(composer, TalroMexTheme.`$stable`).titleS,
                composer,
                `$dirty` and 0x0E,
                2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
