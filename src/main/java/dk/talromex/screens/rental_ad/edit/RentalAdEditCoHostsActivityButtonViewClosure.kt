/*
 * Renders one button element of the co-host editing screen as a full-width medium button whose
 * look follows the element's style, and sends its click to the activity's view model. The factory
 * function wraps a body object holding the element and activity into a composable lambda that
 * takes a ColumnScope, so callers can place it inside a column.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalAdEditCoHostsActivityButtonViewClosureBody(
    private val buttonElement: RentalAdEditCoHosts.Section.Element.Button,
    private val activity: RentalAdEditCoHostsActivity
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {

        // The style is read once so both comparisons test the same value: DEFAULT maps to the blue
        // secondary button and PRIMARY to the blue primary button.
        val style = buttonElement.style
        if (style == RentalAdEditCoHosts.Section.Element.Button.Style.DEFAULT) {
            SecondaryMediumButton({
                activity.viewModel.onButtonElementClicked(buttonElement)
            }, buttonElement.actionTitle, ButtonDefaults.colors(SecondaryButtonStyle.Blue), Modifier.fillMaxWidth())
        } else if (style == RentalAdEditCoHosts.Section.Element.Button.Style.PRIMARY) {
            PrimaryMediumButton({
                activity.viewModel.onButtonElementClicked(buttonElement)
            }, buttonElement.actionTitle, ButtonDefaults.colors(PrimaryButtonStyle.Blue), Modifier.fillMaxWidth())
        } else {
        }
    }
}

internal fun RentalAdEditCoHostsActivityButtonViewClosure(buttonElement: RentalAdEditCoHosts.Section.Element.Button, activity: RentalAdEditCoHostsActivity): @Composable (ColumnScope) -> Unit {
    // The body is built once per factory call and captured by the returned lambda, which passes
    // each scope it gets on to the body's invoke.
    val body = RentalAdEditCoHostsActivityButtonViewClosureBody(buttonElement, activity)
    return { p1 -> body(p1) }
}
