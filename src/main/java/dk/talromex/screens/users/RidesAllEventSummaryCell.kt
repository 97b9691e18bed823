package dk.talromex.screens.users

import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.backend.model.domain.users.UserRides.Section.Event.Summary.Color.BLACK
import dk.talromex.backend.model.domain.users.UserRides.Section.Event.Summary.Color.GRAY
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme

internal class RidesAllEventSummaryCell(
    private val event: UserRides.Section.Event,
) : Function3<b_2, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: b_2,
        composer: Composer,
        changed: Int,
    ) {
        // Skips recomposition when the masked change bits equal 16 and the composer is skipping.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This key matches the one used for the summary slot in the row builder.
                traceEventStart(
                    -1715399348,
                    changed,
                    -1,
                    "dk.talromex.screens.users.RidesAllActivity.RidesAllView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesAllActivity.kt:125)",
                )
            }
            Title(
                text = event.summary.text,
                color =
                    when (event.summary.color) {
                        BLACK -> TalroMexTheme.colors.foregroundGray100
                        GRAY -> TitleDefaults.color
                    },
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
