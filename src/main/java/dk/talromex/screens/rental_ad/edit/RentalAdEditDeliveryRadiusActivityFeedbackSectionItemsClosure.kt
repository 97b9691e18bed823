package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope as b_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_L7PmSeY
import dk.talromex.components.theme.TalroMexTheme

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

import z0.c_2

/**
 * Contains the card item for the delivery-radius feedback section.
 */
internal class RentalAdEditDeliveryRadiusActivityFeedbackSectionItemsClosure(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) : Lambda<Unit>(3),
    Function3<b_2, l_2, Int, Unit> {
    /**
     * Renders the provide-feedback card inside the delivery-radius screen body.
     */
    override fun invoke(
        item: b_2,
        composer: l_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -57358261,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.feedbackSectionItems.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:431)",
                )
            }
            // The card uses the theme's light blue background, and only the title and actions
            // slots are filled.
            Cell_L7PmSeY(
                style =
                    Cell.Style.Card(
                        TalroMexTheme.getColors(
                            composer,
                            TalroMexTheme.`$stable`,
                        ).backgroundBlue5_0d7_KjU,
                    ),
                modifier = null,
                startIcon = null,
                iconVectorPainter = null,
                iconTint = false,
                iconSize = null,
                endIcon = null,
                title = c_2.b(composer, 1759934149, true, FeedbackSectionTitleCell(feedbackSection)),
                subtitle = null,
                actions = c_2.b(composer, -34778980, true, FeedbackSectionButtonRowCell(feedbackSection, activity)),
                overlineTextAlign = 0.0f,
                titleTextAlign = 0.0f,
                composer,
                Cell.Style.Card.`$stable` or 0x30c00000,
                0,
                3454,
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
