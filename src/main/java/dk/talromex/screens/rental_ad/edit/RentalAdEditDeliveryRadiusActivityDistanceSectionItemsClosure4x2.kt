package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Contains the item body for the delivery-radius location card title and subtitle.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x2(
    private val location: RentalAdEditDeliveryRadius.DistanceSection.Location,
) : Lambda<Unit>(3), Function3<f_2, l_2, Int, Unit> {
    /**
     * Renders the title and subtitle stack for the delivery-radius location item.
     */
    override fun invoke(
        cellScope: f_2,
        composer: l_2,
        changed: Int,
    ) {
        // With the 0x51 mask equal to 0x10, the scope and composer inputs are unchanged, so a
        // skippable composer can reuse the previous output.
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -1367495165,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.distanceSectionItems.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:384)",
                )
            }
            // The title and subtitle are drawn in this order, so the title sits above the
            // subtitle.
            Title_FNF3uiM(
                text = location.title,
                modifier = null,
                color = 0L,
                composer,
                0,
                6,
            )
            Subtitle_FNF3uiM_2(
                text = location.subtitle,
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
