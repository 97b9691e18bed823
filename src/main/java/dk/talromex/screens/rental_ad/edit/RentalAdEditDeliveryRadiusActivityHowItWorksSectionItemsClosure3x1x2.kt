package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Title_FNF3uiM

/**
 * Composable cell content that renders the paragraph title.
 */
internal class RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x2(private val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph) : Function3<f_2, Composer, Int, Unit> {
    @Composable
    override fun invoke(cell: f_2, _composer: Composer, changed: Int) {
        // Bits 81 of changed cover this call's parameters; 16 means none changed, so if the
        // composer is also skipping the body is skipped.
        if (changed and 81 != 16 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -470191787,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.howItWorksSectionItems.<anonymous>.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:498)"
                )
            }
            // Trailing 6 is the default mask, so the two omitted arguments take their defaults.
            Title_FNF3uiM(paragraph.title, null, 0L, _composer, 0, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously emitted slots; the group must still be closed this
            // way.
            _composer.skipToGroupEnd()
        }
    }
}
