package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextAreaKt
import dk.talromex.components.composables.TextAreaScope

/**
 * Text area content for an option, binding the field to valueState.
 */
internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4(
    private val valueState: MutableState<String>,
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
    private val optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
) : Function3<TextAreaScope, Composer?, Int, Unit> {
    override fun invoke(
        textAreaScope: TextAreaScope,
        composer: Composer?,
        changed: Int,
    ) {
        // The low three bits of changed describe textAreaScope; zero means the caller left its
        // stability unknown, so it is compared here and marked changed (0b100) or same (0b010).
        var dirty = changed
        if ((changed and 0b1110) == 0) {
            dirty = changed or if (composer!!.changed(textAreaScope)) 0b0100 else 0b0010
        }
        // Skips recomposition when nothing relevant changed.
        if ((dirty and 0b01011011) == 0b00010010 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1635917268,
                    dirty,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity.OptionElementView.<anonymous> (RentalAdEditDeliveryRadiusDisableConfirmationActivity.kt:192)",
                )
            }
            // Only the textAreaScope bits are passed on, and 252 marks the six optional arguments
            // after the callback as defaulted, so the nulls and zeros here are placeholders.
            TextAreaKt.TextAreaTextField_HXNGIdc(
                textAreaScope,
                valueState.value,
                RentalAdEditDeliveryRadiusDisableConfirmationActivityOptionElementViewClosure4x1(
                    activity,
                    optionElement,
                    valueState,
                ),
                null,
                null,
                null,
                null,
                0.0f,
                0.0f,
                composer,
                dirty and 0b1110,
                252,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
