package dk.talromex.screens.users

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RidesAllEventTitleCell(
    private val event: UserRides.Section.Event,
) : Function3<f_2, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: f_2,
        composer: Composer,
        changed: Int,
    ) {
        // As in the other cells, 0x51 masked to 16 means the inputs are unchanged, so
        // recomposition is skipped while the composer allows it.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This key has to equal the one given to composableLambda for the title slot.
                traceEventStart(
                    -820809708,
                    changed,
                    -1,
                    "dk.talromex.screens.users.RidesAllActivity.RidesAllView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesAllActivity.kt:120)",
                )
            }
            // The title is emitted before the subtitle, so the two stack in this order within the
            // slot.
            Title(event.title)
            Subtitle(event.subtitle)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
