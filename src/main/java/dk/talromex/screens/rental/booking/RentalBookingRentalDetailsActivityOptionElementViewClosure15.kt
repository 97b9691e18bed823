/*
 * Shows a text area for a text option and reports every edit. The field reads its text from a
 * MutableState shared with the caller. Each change writes the new string into that state and then
 * sends it to the view model under the option's serverKey. The placeholder text comes from the
 * Text control and is drawn in gray.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.TextAreaDefaults
import dk.talromex.components.composables.TextAreaScope
import dk.talromex.components.composables.TextAreaTextField
import dk.talromex.components.theme.TalroMexTheme

/**
 * The caller creates and owns valueDelegate, so it sees every edit made here. The control must be
 * a Text or the placeholder cast throws.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure15Body(
    private val valueDelegate: MutableState<String>,
    private val activity: RentalBookingRentalDetailsActivity,
    private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control
) {
  /**
   * Writing to valueDelegate invalidates readers of the state, so the field recomposes and shows
   * the new text.
   */
  @Composable
  operator fun invoke(scope: TextAreaScope) {
    // The placeholder's cast runs only when the text field composes that placeholder lambda.
    scope.TextAreaTextField(
      this.valueDelegate.value,
      { it: String ->
        this.valueDelegate.value = it
        // The state is written first and then read back, so the view model receives exactly the
        // edited string. For example, typing b after a sends "ab" with the option's serverKey.
        this.activity.viewModel.onOptionElementTextChanged(
          this.optionElement.serverKey,
          this.valueDelegate.value
        )
      },
      placeholder = {
        Text(
          (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Text).placeholder,
          style = TextAreaDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
        )
      },
    )
  }
}

internal fun RentalBookingRentalDetailsActivityOptionElementViewClosure15(valueDelegate: MutableState<String>, activity: RentalBookingRentalDetailsActivity, optionElement: RentalBookingOptions.Section.LegacySection.Element.Option, control: RentalBookingOptions.Section.LegacySection.Element.Option.Control): @Composable (TextAreaScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityOptionElementViewClosure15Body(valueDelegate, activity, optionElement, control)
    return { p1 -> body(p1) }
}
