package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier as i_2

import Y.b_2

import androidx.compose.foundation.layout.E_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.ButtonRow

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

import z0.c_2

/**
 * Contains the body for the delivery-radius feedback action row.
 */
internal class FeedbackSectionButtonRowCell(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) : Lambda<Unit>(3),
    Function3<b_2, l_2, Int, Unit> {
    /**
     * Renders the button row for the feedback section card item.
     */
    override fun invoke(
        cellScope: b_2,
        composer: l_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -34778980,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.feedbackSectionItems.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:439)",
                )
            }
            ButtonRow(
                modifier = E_2.h(i_2.a_5, 0.0f, 1),
                content = c_2.b(composer, -940408482, true, FeedbackSectionButtonContent(feedbackSection, activity)),
                composer,
                54,
                0,
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
