package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM

/**
 * Feedback cell text: the feedback title followed by its subtitle.
 */
internal class RentalAdEditCoHostsActivityFeedbackViewClosure(private val feedback: RentalAdEditCoHosts.Section.Element.Feedback) : Function3<f_2, Composer?, Int, Unit> {
    override fun invoke(
        cellScope: f_2,
        composer: Composer?,
        i: Int,
    ) {
        // Skips recomposition only when the flags equal 0x10 and the composer is skipping.
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1579734484, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.FeedbackView.<anonymous> (RentalAdEditCoHostsActivity.kt:347)")
            }
            // Title is emitted before the subtitle, so their order on screen follows these two
            // calls.
            Title_FNF3uiM(feedback.title, null, 0L, composer, 0, 6)
            Subtitle_FNF3uiM_2(feedback.subtitle, null, 0L, composer, 0, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
