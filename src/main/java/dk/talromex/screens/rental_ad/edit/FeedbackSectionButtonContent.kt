package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton_PfoAEA0
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Contains the button content for the delivery-radius feedback row.
 */
internal class FeedbackSectionButtonContent(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) : Lambda<Unit>(3), Function3<ButtonRowScope, l_2, Int, Unit> {
    /**
     * Renders the primary action button for opening the provide-feedback dialog.
     */
    override fun invoke(
        scope: ButtonRowScope,
        composer: l_2,
        changed: Int,
    ) {
        var i = changed
        // When the caller has not reported whether the scope changed, it is checked here: bit 4
        // means changed and bit 2 means the same.
        if ((changed and 14) == 0) {
            i = i or if (composer.R(scope)) 4 else 2
        }
        // Skipping needs the scope to be known as unchanged, which the mask 91 equal to 18 checks.
        if ((i and 91) == 18 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -940408482,
                    i,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.feedbackSectionItems.<anonymous>.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:440)",
                )
            }
            scope.PrimaryMediumButton_PfoAEA0(
                onClick = FeedbackDialogOpenAction(activity),
                label = feedbackSection.actionTitle,
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue, composer, (ButtonDefaults.`$stable` shl 3) or 6),
                leadingIcon = null,
                fillWidthFraction = 0.0f,
                loading = false,
                composer,
                (i and 14) or (PrimaryButtonColors.`$stable` shl 9),
                56,
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
