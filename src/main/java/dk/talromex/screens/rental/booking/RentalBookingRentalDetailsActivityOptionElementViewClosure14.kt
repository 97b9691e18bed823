/*
 * Adds an optional action button under a radio option and sends its click according to the
 * action's type. If the Radio control has no action, nothing is drawn. An ExtraDriver action opens
 * the extra-driver screen for a result, carrying the action's driver fields. A List action passes
 * its sheet title, values, selected key and server key to the view model. Any other action type
 * does nothing when clicked. The factory wraps the body in a ColumnScope lambda, which the body
 * does not use.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.ScreenNavigation

/**
 * The control must be a Radio or the cast throws when composed. The activity supplies both
 * navigation and the view model.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure14Body(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity
) {
  @Composable
  operator fun invoke(it: ColumnScope) {
    (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio).action?.also { button ->
      ButtonRow(Modifier.fillMaxWidth()) {
        // The click handler is the first argument, the label is the action's actionTitle, and the
        // button uses the blue secondary colors.
        SecondaryMediumButton(
          {
            // The type check also smart-casts the button, which is how the ExtraDriver-only fields
            // become readable.
            if (button is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.ExtraDriver) {
              // The screen arguments are passed by position, so their order must match the
              // parameter order of RentalBookingRentalDetailsExtraDriverScreenArgs. The request
              // code tags the launch so the returning result can be matched to it.
              activity.navigate(
                ScreenNavigation.StartForResult(
                  RentalBookingRentalDetailsExtraDriverScreenArgs(
                    button.age,
                    button.licenseIssueDate,
                    button.minimumLicenseYears,
                    button.licenseNumber,
                    button.licenseNumberRequired,
                    button.minimumAge,
                    button.name,
                    button.notice
                  ),
                  RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_EXTRA_DRIVER
                )
              )
            } else {
              // An action that is neither ExtraDriver nor List falls through with no effect.
              if (button is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.List) {
                activity.viewModel.onOptionElementListValueSelectionClicked(
                  button.bottomSheetTitle,
                  button.values,
                  button.selectedValueKey,
                  button.serverKey
                )
              }
            }
          },
          button.actionTitle,
          ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
      }
    }
  }
}

/**
 * The lambda is rebuilt from the given control each time this factory is called.
 */
internal fun RentalBookingRentalDetailsActivityOptionElementViewClosure14(control: RentalBookingOptions.Section.LegacySection.Element.Option.Control, activity: RentalBookingRentalDetailsActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingRentalDetailsActivityOptionElementViewClosure14Body(control, activity)
    return { p1 -> body(p1) }
}
