/*
 * Renders a themed Material 3 Switch for a Switcher option control and reports each toggle to the
 * activity's view model together with the option element. The factory captures control, activity
 * and optionElement in a body and returns a BoxScope lambda that invokes it, and the body never
 * reads the scope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPaymentActivityOptionElementViewClosure13Body(
    private val control: RentalBookingPayment.Section.Element.Option.Control,
    private val activity: RentalBookingPaymentActivity,
    private val optionElement: RentalBookingPayment.Section.Element.Option
) {
    @Composable
    public operator fun invoke(cellScope: BoxScope) {
        // Switch is a controlled component, so its position comes only from the captured control's
        // on flag. A toggle shows only once a new control reaches a newly built lambda. The
        // callback hands the requested value and the element to onOptionElementSwitcherChanged.
        // The cast throws ClassCastException for non-Switcher controls.
        Switch(
            (control as RentalBookingPayment.Section.Element.Option.Control.Switcher).on,
            { isOn: Boolean -> activity.viewModel.onOptionElementSwitcherChanged(isOn, optionElement) },
            colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure13(control: RentalBookingPayment.Section.Element.Option.Control, activity: RentalBookingPaymentActivity, optionElement: RentalBookingPayment.Section.Element.Option): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure13Body(control, activity, optionElement)
    return { p1 -> body(p1) }
}
