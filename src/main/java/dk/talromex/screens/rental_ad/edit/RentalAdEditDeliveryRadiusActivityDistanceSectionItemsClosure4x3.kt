package dk.talromex.screens.rental_ad.edit

import Y.b_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.SecondaryXsButton_WH_ejsw
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Contains the trailing action button for the delivery-radius location card.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x3(
    private val location: RentalAdEditDeliveryRadius.DistanceSection.Location,
) : Lambda<Unit>(3),
    Function3<b_2, l_2, Int, Unit> {
    /**
     * Renders the trailing secondary button for opening the location-radius editor.
     */
    override fun invoke(
        cellScope: b_2,
        composer: l_2,
        changed: Int,
    ) {
        // The skip check matches the other cell bodies: rendering is skipped only for unchanged
        // inputs on a skippable composer.
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    2100719931,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.distanceSectionItems.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:389)",
                )
            }
            // No onClick is passed here, so the tap is handled by whatever hosts this trailing
            // slot.
            SecondaryXsButton_WH_ejsw(
                label = location.actionTitle,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue, composer, (ButtonDefaults.`$stable` shl 3) or 6),
                leadingIcon = null,
                trailingIcon = null,
                fillWidthFraction = 0.0f,
                loading = false,
                composer,
                SecondaryButtonColors.`$stable` shl 3,
                60,
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
