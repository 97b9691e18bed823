package dk.talromex.screens.rental_ad.edit

import Y.f
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/**
 * Composable lambda that renders one button element, picking the button component by the element's
 * style; clicks go to the activity's view model.
 */
internal class RentalAdEditCoHostsActivityButtonViewClosure(
    private val buttonElement: RentalAdEditCoHosts.Section.Element.Button,
    private val activity: RentalAdEditCoHostsActivity
) : Function3<f, Composer, Int, Unit> {
    override fun invoke(scope: f, composer: Composer, changed: Int) {
        // Skips recomposition when the changed mask says the scope parameter is unchanged and the
        // composer allows skipping; the masks 81 and 16 test two 3-bit parameter slots.
        if (((changed and 81) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1555074956, changed, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.ButtonView.<anonymous> (RentalAdEditCoHostsActivity.kt:198)")
            }

            val style = buttonElement.style
            if (style == RentalAdEditCoHosts.Section.Element.Button.Style.DEFAULT) {
                // Each style branch opens its own replaceable group with a distinct key so
                // switching style between recompositions replaces the subtree instead of reusing
                // slots from the other button type.
                composer.startReplaceableGroup(1313972218)
                SecondaryMediumButton({
                    activity.viewModel.onButtonElementClicked(buttonElement)
                }, buttonElement.actionTitle, ButtonDefaults.colors(SecondaryButtonStyle.Blue, composer, (ButtonDefaults.`$stable` shl 3) or 6), Modifier.fillMaxWidth(), null, 0f, false, composer, (SecondaryButtonColors.`$stable` shl 6) or 0xc00, 112)
                composer.endReplaceableGroup()
            } else if (style == RentalAdEditCoHosts.Section.Element.Button.Style.PRIMARY) {
                composer.startReplaceableGroup(1313972600)
                PrimaryMediumButton({
                    activity.viewModel.onButtonElementClicked(buttonElement)
                }, buttonElement.actionTitle, ButtonDefaults.colors(PrimaryButtonStyle.Blue, composer, (ButtonDefaults.`$stable` shl 3) or 6), Modifier.fillMaxWidth(), null, 0f, false, composer, (PrimaryButtonColors.`$stable` shl 6) or 0xc00, 112)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1313972902)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
