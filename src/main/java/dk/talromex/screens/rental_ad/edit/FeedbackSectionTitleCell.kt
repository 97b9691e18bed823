package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Contains the item body for the delivery-radius feedback card title and subtitle.
 */
internal class FeedbackSectionTitleCell(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
) : Lambda<Unit>(3), Function3<f_2, l_2, Int, Unit> {
    /**
     * Renders the title and subtitle stack for the feedback-section card item.
     */
    override fun invoke(
        cellScope: f_2,
        composer: l_2,
        changed: Int,
    ) {
        // The item is skipped only when the change flags show stable inputs and the composer
        // allows skipping.
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    1759934149,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.feedbackSectionItems.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:434)",
                )
            }
            // The zero color lets the text use its default color, and the trailing 6 marks
            // modifier and color as defaulted.
            Title_FNF3uiM(
                text = feedbackSection.title,
                modifier = null,
                color = 0L,
                composer,
                0,
                6,
            )
            Subtitle_FNF3uiM_2(
                text = feedbackSection.subtitle,
                modifier = null,
                color = 0L,
                composer,
                0,
                6,
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
